package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.entities.sharing.SharedContact

/**
 * The stored contacts the user shares in chats, one per type.
 */
interface SharedContactDbSource {
    suspend fun clearAll()

    suspend fun clearAndSaveSharedContacts(contacts: List<SharedContact>)

    suspend fun getSharedContact(type: SharedContact.Type): SharedContact?

    fun getSharedContacts(): Flow<List<SharedContact>>

    suspend fun updateSharedContacts(contacts: List<SharedContact>)
}
