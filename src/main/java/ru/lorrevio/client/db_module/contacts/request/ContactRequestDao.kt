/*
 * Stores contact requests and their extra photos through abstract storage calls that subclasses
 * implement. The open methods clearAll and saveAll compose those calls. getContactRequests exposes
 * the stored requests together with their photos as a Flow.
 */
package ru.lorrevio.client.db_module.contacts.request

import ru.lorrevio.client.core.contacts.request.RequestStatus
import ru.lorrevio.client.db_module.contacts.request.entity.ContactRequestEntity
import ru.lorrevio.client.db_module.contacts.request.entity.ContactRequestWithExtraPhotosEntity
import ru.lorrevio.client.db_module.encounters.entity.ContactRequestExtraPhotoEntity
import kotlinx.coroutines.flow.Flow

abstract class ContactRequestDao {

    /**
     * Clears only by calling clearRequests, so what happens to the extra photos depends on how
     * that method is implemented.
     */
    open suspend fun clearAll() {
        clearRequests()
    }

    // Optionally clears stored requests, then saves the requests followed by their extra photos
    open suspend fun saveAll(
        requests: List<ContactRequestEntity>,
        extraPhotos: List<ContactRequestExtraPhotoEntity>,
        clearCache: Boolean,
    ) {
        // When clearCache is true, the old requests are removed first, so the new list replaces
        // them.
        if (clearCache) {
            clearRequests()
        }

        // Requests are written before the photos that belong to them.
        save(requests)
        saveExtras(extraPhotos)
    }

    abstract fun getContactRequests(): Flow<List<ContactRequestWithExtraPhotosEntity>>

    abstract suspend fun save(encounters: List<ContactRequestEntity>)

    abstract suspend fun saveExtras(extraPhotos: List<ContactRequestExtraPhotoEntity>)

    abstract suspend fun clearRequests()

    abstract suspend fun getPendingRequestsCount(): Int

    abstract suspend fun getRequestStatus(initiatorUserId: Long): RequestStatus?

    abstract suspend fun setRequestStatus(initiatorUserId: Long, status: RequestStatus)

}
