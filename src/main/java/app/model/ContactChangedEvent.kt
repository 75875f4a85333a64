package app.model

/**
 * A home contact was added, edited or removed; after an edit it carries the new values.
 */
class ContactChangedEvent(val name: String = "", val phone: String = "", val icon: String = "")
