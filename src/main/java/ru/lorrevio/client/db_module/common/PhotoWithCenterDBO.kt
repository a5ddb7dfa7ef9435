/*
 * Stores a photo's id, URL and optional face-center percentages as a data class implementing
 * IPhotoWithCenter, built by copying another IPhotoWithCenter or from an id, URL and relative face
 * center.
 */
package ru.lorrevio.client.db_module.common

import ru.lorrevio.client.model.api.IRelativeFaceCenter
import unnamed.IPhotoWithCenter

data class PhotoWithCenterDBO(
    override val photoId: Long,
    override val photoUrl: String,
    override val faceXPercent: Int?,
    override val faceYPercent: Int?,
): IPhotoWithCenter {
    /**
     * Turns any IPhotoWithCenter into this value-compared data class.
     */
    constructor(photo: IPhotoWithCenter) : this(
        photoId = photo.photoId,
        photoUrl = photo.photoUrl,
        faceXPercent = photo.faceXPercent,
        faceYPercent = photo.faceYPercent
    )

    /**
     * A null relativeFaceCenter leaves both faceXPercent and faceYPercent null; otherwise they
     * take its xPercentage and yPercentage.
     */
    constructor(photoId: Long, photoUrl: String, relativeFaceCenter: IRelativeFaceCenter?) : this(
        photoId = photoId,
        photoUrl = photoUrl,
        faceXPercent = relativeFaceCenter?.xPercentage,
        faceYPercent = relativeFaceCenter?.yPercentage
    )
}
