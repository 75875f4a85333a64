package model

/**
 * One call-log row: number, formatted time, duration in seconds and the CallLog type.
 */
data class CallLogItem(
    @JvmField val phone: String,
    @JvmField val time: String,
    val duration: String,
    val type: Int
)
