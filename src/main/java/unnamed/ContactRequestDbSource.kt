/*
 * Declares the database operations for cached contact requests: clearing, saving server items, a
 * live flow of stored requests, a pending count, and recording the user's answer per initiator.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core.contacts.request.RequestStatus
import ru.lorrevio.client.model.api.v6.ContactRequestItem

/**
 * The contact requests' cache in the app's database.
 */
interface ContactRequestDbSource {
    suspend fun clear()

    fun getContactRequestsFlow(): Flow<List<ContactRequest>>

    suspend fun getPendingRequestsCount(): Int

    suspend fun save(requests: List<ContactRequestItem>, clearCache: Boolean)

    suspend fun setRequestConsidered(initiatorUserId: Long, requestStatus: RequestStatus)
}
