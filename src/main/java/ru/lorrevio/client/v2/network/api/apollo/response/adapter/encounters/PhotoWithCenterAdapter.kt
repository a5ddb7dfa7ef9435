package ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters

import unnamed.PercentQuery
import unnamed.IPhotoWithCenter
import unnamed.resolveThumbUrl

class PhotoWithCenterAdapter(
    val photo: PercentQuery,
) : IPhotoWithCenter {
    override val photoId: Long = photo.id
    override val photoUrl: String = photo.urls.resolveThumbUrl()
    /**
     * Each percentage is null when relativeFaceCenter or its percent is absent.
     */
    override val faceXPercent: Int? = photo.relativeFaceCenter?.percent?.x
    override val faceYPercent: Int? = photo.relativeFaceCenter?.percent?.y
}
