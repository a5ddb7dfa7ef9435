/*
 * Adapts one queued photo item to IEncountersPhoto. The main photo and each extra photo are
 * wrapped in PhotoWithCenterAdapter, and the owner is wrapped in PhotoOwnerAdapter with the shared
 * glossary. All values are built eagerly at construction.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters

import ru.lorrevio.client.model.api.IEncountersPhoto
import ru.lorrevio.client.model.api.graphql.IPublicProfile
import unnamed.EncountersQuery
import unnamed.IPhotoWithCenter

class EncountersPhotoAdapter(
    private val data: EncountersQuery.Photo,
    glossary: EncountersQuery.Glossary
) : IEncountersPhoto {

    /**
     * This value is read once and shared by mainPhotoId and mainPhoto, so both describe the same
     * photo.
     */
    private val _mainPhoto = data.photo.photo

    override val mainPhotoId: Long = _mainPhoto.id

    override val mainPhoto: IPhotoWithCenter = PhotoWithCenterAdapter(_mainPhoto)

    override val encountersPhotoOwner: IPublicProfile = PhotoOwnerAdapter(data.photoOwner, glossary)

    override val extraPhotos: List<IPhotoWithCenter> = data.extraPhotos.map { PhotoWithCenterAdapter(it.photo) }

    override val isFeatureLiked: Boolean = data.featuredLiker

    /**
     * Empty when the item carries no request for communication message.
     */
    override val requestForCommunication: String = data.requestForCommunicationMessage?.text.orEmpty()
}
