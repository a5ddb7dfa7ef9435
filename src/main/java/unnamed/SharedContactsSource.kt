/*
 * Defines a source of shared contacts. Observers collect the sharedContacts flow. Suspend calls
 * clear the data, set user data for a contact type, look one contact up, load contacts and
 * refresh. Three of these calls return a LoadingState.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.entities.sharing.SharedContact

interface SharedContactsSource {
    val sharedContacts: Flow<List<SharedContact>>
    suspend fun clear()
    suspend fun setUserData(type: SharedContact.Type, userData: String): LoadingState
    suspend fun getSharedContact(type: SharedContact.Type): SharedContact?
    suspend fun loadContacts(type: SharedContact.Type, incoming: Boolean): LoadingState
    suspend fun refresh(updateOnly: Boolean = false): LoadingState
}
