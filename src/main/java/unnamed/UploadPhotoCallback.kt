package unnamed

import ru.lorrevio.client.model.api.IPhotoHolder
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The answer to uploading one photo through PhotoAlbumController: the uploaded photo, or the
 * upload quota used up (error 476); other errors go to onError.
 */
interface UploadPhotoCallback : Callbacks.ControllerCallback {
    fun onPhotoUploaded(photoHolder: IPhotoHolder?)

    fun onUploadQuotaExceeded()
}
