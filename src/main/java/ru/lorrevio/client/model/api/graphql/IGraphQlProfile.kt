package ru.lorrevio.client.model.api.graphql

import unnamed.Photo2

interface IGraphQlProfile {
    /**
     * Derived from publicProfile, so implementers need only supply that and the id stays
     * consistent.
     */
    val userId: Long
        get() = publicProfile.id

    val publicProfile: IPublicProfile

    val mainPhoto: Photo2?

    val photos: List<Photo2>
    val mainPhotoVotable: Boolean
    val mainPhotoLiked: Boolean
}
