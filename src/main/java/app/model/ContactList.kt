/*
 * Wraps the given contacts as a read-only List, keeping the same list instance rather than copying
 * it.
 */
package app.model

import model.ContactItem

class ContactList(contacts: ArrayList<ContactItem>) {
    val contacts: List<ContactItem>

    init {
        this.contacts = contacts
    }
}
