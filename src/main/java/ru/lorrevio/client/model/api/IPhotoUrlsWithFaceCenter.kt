/*
 * Pairs non-null PhotoUrls with an optional relative face center.
 */
package ru.lorrevio.client.model.api

import ru.lorrevio.client.model.api.v6.PhotoUrls

interface IPhotoUrlsWithFaceCenter {
    val photoUrls: PhotoUrls
    val faceCenter: IRelativeFaceCenter?
}
