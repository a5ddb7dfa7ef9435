/*
 * Exposes a ProfileQuery.DefaultPhoto as an IProfilePhoto. No value is copied when the adapter is
 * built, so every property reads the wrapped photo each time it is accessed.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.profile

import ru.lorrevio.client.model.api.graphql.profile.IProfilePhoto

import unnamed.IPhotoWithCenter
import unnamed.ProfileQuery
import unnamed.resolveAvatarRefUrl

class PhotoAdapter(private val defaultPhoto: ProfileQuery.DefaultPhoto) : IProfilePhoto {
    /**
     * A new anonymous IPhotoWithCenter is built on every read. Its face percentages are null when
     * either relativeFaceCenter or its percent is missing.
     */
    override val photoWithCenter: IPhotoWithCenter
        get() = object : IPhotoWithCenter {
        override val photoId: Long
            get() = defaultPhoto.id
        override val photoUrl: String
            get() = defaultPhoto.urls.resolveAvatarRefUrl()
        override val faceXPercent: Int?
            get() = defaultPhoto.relativeFaceCenter?.percent?.x
        override val faceYPercent: Int?
            get() = defaultPhoto.relativeFaceCenter?.percent?.y
    }


    override val verified: Boolean
        get() = defaultPhoto.verified

    override val width: Int
        get() = defaultPhoto.width

    override val height: Int
        get() = defaultPhoto.height
}
