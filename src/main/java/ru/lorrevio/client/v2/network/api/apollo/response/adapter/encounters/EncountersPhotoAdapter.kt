package ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters

import ru.lorrevio.client.model.api.IEncountersPhoto
import ru.lorrevio.client.model.api.graphql.IPublicProfile
import unnamed.EncountersQuery
import unnamed.Photo2

/**
 * Adapts one photo rating item: its main photo, its extra photos and its owner profile.
 */
class EncountersPhotoAdapter(
    private val data: EncountersQuery.PhotoItem,
    glossary: EncountersQuery.Glossary
) : IEncountersPhoto {

    private val _mainPhoto = data.photo.photo

    /**
     * The id is read from the raw photo rather than through the wrapper.
     */
    private val mainPhotoId: Long = _mainPhoto.id

    private val mainPhoto: Photo2 = PhotoWithCenterAdapter(_mainPhoto)

    private val encountersPhotoOwner: IPublicProfile = PhotoOwnerAdapter(data.photoOwner, glossary)

    /**
     * Every extra photo is wrapped in the same way as the main photo, keeping the order received.
     */
    private val extraPhotos: List<Photo2> = data.extraPhotos.map { PhotoWithCenterAdapter(it.photo) }

    private val isFeatureLiked: Boolean = data.featuredLiker

    /**
     * Null when the item carries no request for communication message.
     */
    private val requestForCommunication: String? = data.requestForCommunicationMessage?.text

    override fun getMainPhotoId(): Long {
        return mainPhotoId
    }

    override fun getMainPhoto(): Photo2 {
        return mainPhoto
    }

    override fun getEncountersPhotoOwner(): IPublicProfile {
        return encountersPhotoOwner
    }

    override fun getExtraPhotos(): List<Photo2> {
        return extraPhotos
    }

    override fun isFeatureLiked(): Boolean {
        return isFeatureLiked
    }

    override fun getRequestForCommunication(): String? {
        return requestForCommunication
    }
}
