package app.model

/**
 * Posted when a back press leaves a page; index tells which one.
 */
class BackPressedEvent(val index: Int)
