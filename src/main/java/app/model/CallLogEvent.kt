package app.model

/**
 * Posted when a page is entered or left; index tells which one.
 */
class CallLogEvent(val index: Int)
