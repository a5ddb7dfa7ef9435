/*
 * Upload view model for a single photo, which is given as a Uri at initialization. Uploading
 * through isUploadAllowed is always refused. Photo and album loads return fixed results: an empty
 * photo list and one default album. Refresh does nothing.
 */
package unnamed

import androidx.savedstate.SavedStateRegistryOwner
import android.net.Uri
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor
import ru.lorrevio.client.v3.ui.content.model.CropPhoto
import ru.lorrevio.client.v3.ui.content.model.UploadAlbum
import ru.lorrevio.client.v3.ui.content.model.UploadPhoto
import ru.lorrevio.client.v3.ui.content.shared.BasePhotoUploadViewModel

/**
 * [PhotoUploadViewModel] presents screen, when only one photo can be loaded
 */

class PhotoUploadViewModel(
        photoUploadInteractor: PhotoUploadInteractor,
        sessionSettingsGateway: SessionSettingsGateway
) : BasePhotoUploadViewModel<Uri>(
        photoUploadInteractor,
        sessionSettingsGateway
) {
    private lateinit var photoUri: Uri
    private lateinit var photo: UploadPhoto

    override fun isUploadAllowed(): Boolean = false

    override suspend fun loadPhotos(): Result4.Success<BasePhotoUploadViewModel.PhotoList> =
            Result4.Success(BasePhotoUploadViewModel.PhotoList(listOf(), false))

    override suspend fun loadAlbums(): Result4.Success<BasePhotoUploadViewModel.AlbumListState> {
        return Result4.Success(
                BasePhotoUploadViewModel.AlbumListState(listOf(UploadAlbum.default), false)
        )
    }

    /**
     * Must run before anything reads photoUri or photo, because both are lateinit. The Uri string
     * is used for all three UploadPhoto arguments. The photo is added to allPhotos and set as the
     * crop target with its crop rect. If no crop is required, upload starts at once.
     */
    override fun onInitialize(savedStateRegistryOwner: SavedStateRegistryOwner, param: Uri) {
        photoUri = param
        val uriString = param.toString()
        photo = UploadPhoto(uriString, uriString, uriString)
        allPhotos.add(photo)
        stateFlow.update {
            it.copy(
                    cropPhoto = CropPhoto(photo, getCropRect(photo.id))
            )
        }

        if (!cropRequired) {
            upload()
        }
    }

    override fun onRefresh() {}

}
