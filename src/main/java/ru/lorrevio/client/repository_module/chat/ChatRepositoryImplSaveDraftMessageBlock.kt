/*
 * Sends a draft for one contact through the repository's GraphQL client, then stores the contact
 * from a successful response through the contacts DAO. Both are reached through static accessors
 * on ChatRepositoryImpl.
 */
package ru.lorrevio.client.repository_module.chat

import kotlinx.coroutines.CoroutineScope
import ru.lorrevio.client.core.contacts.ContactCreds
import ru.lorrevio.client.db_module.contacts.ContactsDao

internal class ChatRepositoryImplSaveDraftMessageBlock(
    private val impl: ChatRepositoryImpl,
    private val contactCreds: ContactCreds,
    private val draft: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val graphQl = ChatRepositoryImpl.getGraphQl(impl)
        val profileId = contactCreds.profileId
        // The draft text goes out as given, keyed only by the contact's profile ID.
        val response = graphQl.saveDraft(profileId, draft)
        val result = response.toResult()
        // Only a successful response carries the updated contact to store locally
        val adapter = result.valueOrNull()
        // On a failed response nothing is written locally.
        if (adapter != null) {
            val dao: ContactsDao = ChatRepositoryImpl.getContactsDao(impl)
            dao.saveContact(adapter.contact)
        }
    }
}
