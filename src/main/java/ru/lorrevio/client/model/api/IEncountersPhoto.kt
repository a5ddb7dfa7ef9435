package ru.lorrevio.client.model.api

import ru.lorrevio.client.model.api.graphql.IPublicProfile

import unnamed.Photo2

interface IEncountersPhoto {

    val encountersPhotoOwner: IPublicProfile

    val mainPhotoId: Long

    /**
     * mainPhoto and extraPhotos may be null even when mainPhotoId is set.
     */
    val mainPhoto: Photo2?

    val extraPhotos: List<Photo2>?

    val requestForCommunication: String

    val isFeatureLiked: Boolean

}
