package model

/**
 * One phone-book row: a system contact or a saved phone row; checked marks it as chosen.
 */
data class ContactItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val phone: String,
    val icon: String = "",
    @JvmField var checked: Boolean = false
)
