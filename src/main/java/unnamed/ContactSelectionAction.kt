/*
 * Holds a contact-selection action type and whether it is enabled, with value-style equality,
 * hashing and string output built from those two fields.
 */
package unnamed

import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactsSelectionActionType

class ContactSelectionAction(
    val type: ContactsSelectionActionType,
    val enabled: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ContactSelectionAction) return false

        if (type != other.type) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        // The type hash is scaled by 31 before adding the flag hash, so swapping which field
        // contributes differently changes the result.
        return type.hashCode() * 31 + enabled.hashCode()
    }

    override fun toString(): String {
        return "ContactSelectionAction(type=$type, enabled=$enabled)"
    }
}
