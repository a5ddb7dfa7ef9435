/*
 * Adds two album actions to ILifecyclePresenter: open a photo by id, and upload.
 */
package ru.lorrevio.client.v3.mvp.album.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IAlbumViewPresenter : ILifecyclePresenter {
    fun openPhotoviewer(photoId: Long)
    fun openPhotoUploadToMainAlbum()
}
