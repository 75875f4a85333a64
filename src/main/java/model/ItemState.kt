package model

/**
 * The clock on the home page: time, month and day, weekday and lunar date.
 */
data class ItemState(
    val time: String = "",
    val date: String = "",
    val week: String = "",
    val lunar: String = ""
)
