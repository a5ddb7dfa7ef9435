/*
 * Photo chooser model for one image handed in as a Uri. Initialization wraps that Uri as a photo
 * and selects it at once. The base class's album and list hooks return fixed results: a single
 * default album and an empty photo page.
 */
package ru.lorrevio.client.v3.mvp.content.model.choose.vm

import android.net.Uri

import androidx.savedstate.SavedStateRegistryOwner

import ru.lorrevio.client.v3.ui.content.choosephoto.UploadAlbum
import ru.lorrevio.client.v3.ui.content.choosephoto.UploadPhoto

import unnamed.AlbumPage
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor
import unnamed.Result4 as Result

class ChooseCameraPhotoViewModel(
    photoUploadInteractor: PhotoUploadInteractor
) : ChoosePhotoViewModel<Uri>(photoUploadInteractor) {
    private var photo: UploadPhoto? = null
    private lateinit var photoUri: Uri

    override suspend fun loadAlbums(): Result<AlbumPage> {
        return Result.Success(AlbumPage(listOf(UploadAlbum.defaultAlbum()), false))
    }

    override suspend fun loadMorePhotosInternal(): Result<PhotoPage> {
        return Result.Success(PhotoPage(emptyList<UploadPhoto>(), false))
    }

    override fun initializeInternal(savedStateRegistryOwner: SavedStateRegistryOwner, param: Uri) {
        photoUri = param
        photo = UploadPhoto(
            photoUri.toString(),
            photoUri.toString(),
            photoUri.toString()
        )
        // photo was assigned just above, so the !! cannot fail here.
        onPhotoSelectClick(photo!!)
    }

    /**
     * Reports no list, because the single photo comes from the Uri and not from browsable storage.
     */
    override fun havePhotoList(): Boolean {
        return false
    }

    override fun resetPhotosList() {
        //no impl
    }
}
