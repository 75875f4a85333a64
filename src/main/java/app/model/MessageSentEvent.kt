package app.model

/**
 * Posted after messages were sent, so the message list reloads.
 */
class MessageSentEvent
