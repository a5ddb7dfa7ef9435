/*
 * Adapts the default photo of an opponent profile to IProfilePhoto, forwarding size and
 * verification straight from the query object.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.call

import ru.lorrevio.client.model.api.graphql.profile.IProfilePhoto

import unnamed.OpponentProfileQuery
import unnamed.IPhotoWithCenter
import unnamed.resolveItemUrl

class PhotoAdapter (
    private val photo: OpponentProfileQuery.Default
): IProfilePhoto {

    override val height: Int
        get() = photo.height
    override val verified: Boolean
        get() = photo.verified
    override val width: Int
        get() = photo.width

    /**
     * Created once per adapter, but each getter reads photo again; face coordinates are null when
     * the response carries no relative face center.
     */
    override val photoWithCenter: IPhotoWithCenter = object : IPhotoWithCenter {
        override val faceXPercent: Int?
            get() = photo?.relativeFaceCenter?.percent?.x
        override val faceYPercent: Int?
            get() = photo?.relativeFaceCenter?.percent?.y
        override val photoId: Long
            get() = photo.id
        override val photoUrl: String
            get() = photo.urls.resolveItemUrl()
    }
}
