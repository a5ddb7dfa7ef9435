package ru.lorrevio.client.model.api

import ru.lorrevio.client.model.api.graphql.IPublicProfile

import unnamed.IPhotoWithCenter

interface IEncountersPhoto {

    val encountersPhotoOwner: IPublicProfile

    val mainPhotoId: Long

    /**
     * mainPhoto and extraPhotos may be null even when mainPhotoId is set.
     */
    val mainPhoto: IPhotoWithCenter?

    val extraPhotos: List<IPhotoWithCenter>?

    val requestForCommunication: String

    val isFeatureLiked: Boolean

    /**
     * Whether [photoId] is one of this card's photos, the main one or an extra one (the cards
     * cache moves a card between voted and unvoted by the photo voted on).
     */
    fun isLinked(photoId: Long): Boolean =
        mainPhotoId == photoId || extraPhotos?.any { it.photoId == photoId } == true

}
