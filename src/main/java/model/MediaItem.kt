package model

/**
 * One album entry; a video shows its duration (time) over the thumbnail.
 */
data class MediaItem(
    val path: String,
    @JvmField val visible: Boolean = false,
    @JvmField val time: String = ""
)
