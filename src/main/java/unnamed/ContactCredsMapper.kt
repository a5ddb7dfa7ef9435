/*
 * Converts a ContactVO into ContactCreds built from its contactId and profileId.
 */
package unnamed

import ru.lorrevio.client.core.contacts.ContactCreds
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactVO

internal fun ContactVO.toContactCreds(): ContactCreds {
    return ContactCreds(contactId, profileId)
}
