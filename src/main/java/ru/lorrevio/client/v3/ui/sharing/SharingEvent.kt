/*
 * Events of the sharing screen: a request to share a contact with an action, the end of contact
 * editing, and a change in contact availability.
 */
package ru.lorrevio.client.v3.ui.sharing

import ru.lorrevio.client.core_module.entities.sharing.SharedContact

sealed class SharingEvent {
    data class OnShareContactRequest(
        val contact: SharedContact,
        val action: SharedContact.Action
    ) : SharingEvent()

    data object OnEditContactFinished : SharingEvent()

    data class OnContactsAvailable(
        val isAvailable: Boolean
    ) : SharingEvent()
}
