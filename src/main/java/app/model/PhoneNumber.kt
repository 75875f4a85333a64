/*
 * Immutable holder for a single phone number string, stored exactly as given.
 */
package app.model

class PhoneNumber(phone: String) {
    val number: String = phone
}
