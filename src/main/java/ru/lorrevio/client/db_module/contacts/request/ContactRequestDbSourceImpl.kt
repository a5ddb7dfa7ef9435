/*
 * Stores and reads contact requests through a DAO, converting between API items and database
 * entities. Saving splits each incoming item into a request row with PENDING status and
 * extra-photo rows keyed by that item's main photo id, then passes both lists to one DAO call.
 * Reading maps the DAO's flow of request-with-photos entities back into UserInfoRequest objects
 * paired with their stored status. Status reads and updates go straight to the DAO by the
 * initiator's user id.
 */
package ru.lorrevio.client.db_module.contacts.request

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.lorrevio.client.core.contacts.request.RequestStatus
import ru.lorrevio.client.db_module.contacts.request.entity.ContactRequestEntity
import ru.lorrevio.client.db_module.contacts.request.entity.ContactRequestWithExtraPhotosEntity
import ru.lorrevio.client.db_module.encounters.entity.ContactRequestExtraPhotoEntity
import ru.lorrevio.client.model.api.IContactRequestMessage
import ru.lorrevio.client.model.api.IPhotoUrlsFull
import ru.lorrevio.client.model.api.IProfile
import ru.lorrevio.client.model.api.IProfileDetails
import ru.lorrevio.client.model.api.v6.ContactRequestItem
import ru.lorrevio.client.model.api.v6.PhotoUrls
import ru.lorrevio.client.model.api.v6.ProfileStatuses

import unnamed.ContactRequest
import unnamed.ContactRequestDbSource
import unnamed.UserInfoRequest

class ContactRequestDbSourceImpl(
    private val contactRequestDao: ContactRequestDao
) : ContactRequestDbSource {

    /**
     * Builds an anonymous UserInfoRequest whose values are fixed when it is created, with each
     * extra photo row converted back through the PhotoUrls overload below.
     */
    private fun fromEntity(entity: ContactRequestWithExtraPhotosEntity): UserInfoRequest {
        return with(entity.request) {
            object : UserInfoRequest {
                override val userId: Long = this@with.userId
                override val profile: IProfile = this@with.profile
                override val extraPhotos: List<IPhotoUrlsFull> = entity.extraPhotosList.map { fromEntity(it) }
                override val statuses: ProfileStatuses = this@with.statuses
                override val message: IContactRequestMessage = this@with.message
                override val profileDetails: IProfileDetails? = this@with.profileDetails
                override val urls: IPhotoUrlsFull? = this@with.urls
            }
        }
    }

    /**
     * Stores both the photo's own id and the owning request's main photo id, which links each
     * extra photo row to its request's main photo.
     */
    private fun toEntity(urls: PhotoUrls, mainPhotoId: Long): ContactRequestExtraPhotoEntity {
        return with(urls) {
            ContactRequestExtraPhotoEntity(id, mainPhotoId, anketaId, square, squareLarge, squareSmall, huge, xHuge)
        }
    }

    /**
     * Rebuilds PhotoUrls from a stored row and drops mainPhotoId, which is only needed for the
     * link.
     */
    private fun fromEntity(entity: ContactRequestExtraPhotoEntity): PhotoUrls {
        return with(entity) { PhotoUrls(photoId, anketaId, square, squareLarge, squareSmall, huge, xHuge) }
    }

    /**
     * A request without urls is stored with main photo id 0. The message is copied into a
     * Serialization.ContactRequestMessage that holds only its four fields.
     */
    private fun toEntity(item: ContactRequestItem, status: RequestStatus = RequestStatus.PENDING): ContactRequestEntity {
        return ContactRequestEntity(
            item.userId,
            item.urls?.id ?: 0,
            status,
            item.profile,
            item.statuses,
            item.profileDetails,
            item.urls,
            Serialization.ContactRequestMessage(item.message)
        )
    }

    override suspend fun clear() {
        contactRequestDao.clearRequests()
    }

    override fun getContactRequestsFlow(): Flow<List<ContactRequest>> {
        return contactRequestDao.getContactRequests().map { requests ->
            requests.map { ContactRequest(fromEntity(it), it.request.status) }
        }
    }

    override suspend fun getPendingRequestsCount(): Int = contactRequestDao.getPendingRequestsCount()

    /**
     * Returns PENDING when the DAO has no status for this initiator, the same status that save
     * writes.
     */
    suspend fun getRequestStatus(initiatorUserId: Long): RequestStatus {
        return contactRequestDao.getRequestStatus(initiatorUserId) ?: RequestStatus.PENDING
    }

    override suspend fun save(requests: List<ContactRequestItem>, clearCache: Boolean) {
        val extraPhotos: MutableList<ContactRequestExtraPhotoEntity> = mutableListOf()
        requests.forEach { request ->
            request.extraPhotos?.forEach {
                // Extra photos are linked to the main photo, so they are skipped when there is none
                request.urls?.let { urls -> extraPhotos.add(toEntity(it, urls.id)) }
            }
        }
        // Every request is saved with PENDING status because toEntity's default is used here.
        // clearCache is passed to the DAO unchanged.
        contactRequestDao.saveAll(requests.map { toEntity(it) }, extraPhotos, clearCache)
    }

    override suspend fun setRequestConsidered(initiatorUserId: Long, requestStatus: RequestStatus) {
        contactRequestDao.setRequestStatus(initiatorUserId, requestStatus)
    }
}
