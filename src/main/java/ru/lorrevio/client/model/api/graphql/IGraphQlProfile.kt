/*
 * Pairs a public profile with its photos and like state; userId reads publicProfile.id unless an
 * implementation overrides it.
 */
package ru.lorrevio.client.model.api.graphql

import unnamed.IPhotoWithCenter

interface IGraphQlProfile {
    val userId: Long
        get() = publicProfile.id

    val publicProfile: IPublicProfile

    val mainPhoto: IPhotoWithCenter?

    val photos: List<IPhotoWithCenter>
    val mainPhotoVotable: Boolean
    val mainPhotoLiked: Boolean
}
