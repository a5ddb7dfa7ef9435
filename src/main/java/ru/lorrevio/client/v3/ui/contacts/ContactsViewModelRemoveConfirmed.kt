/*
 * Deletes the confirmed contacts and hands the repository result to dispatchResult together with
 * an action chosen by how many were given.
 */
package ru.lorrevio.client.v3.ui.contacts

import ru.lorrevio.client.core.contacts.ContactCreds
import unnamed.ContactAction

internal suspend fun ContactsViewModel.removeConfirmedContacts(creds: List<ContactCreds>) {
        val action = when {
            creds.size > 1 -> ContactAction.DeleteMany(creds.size)
            creds.size == 1 -> ContactAction.DeleteOne(creds.first().profileId)
            else -> null
        }
        contactRepository.deleteContacts(creds).dispatchResult(action)
    }
