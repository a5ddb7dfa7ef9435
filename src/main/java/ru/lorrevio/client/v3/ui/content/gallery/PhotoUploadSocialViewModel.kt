/*
 * Loads albums and paged photos from a social endpoint for the shared photo upload flow.
 * onInitialize must run first, since it builds the lateinit endpoint that both loaders call.
 * loadAlbums puts a combined default album in front of the endpoint's albums. loadPhotos pages
 * through the current album with the last response kept in pagingState, which onRefresh clears.
 */
package ru.lorrevio.client.v3.ui.content.gallery

import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.v3.domain.usecase.social.endpoint.SocialEndpoint
import ru.lorrevio.client.v3.ui.content.model.SocialUploadSource
import ru.lorrevio.client.v3.ui.content.model.UploadAlbum
import ru.lorrevio.client.v3.ui.content.shared.BasePhotoUploadViewModel
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor
import unnamed.Result4
import unnamed.SessionSettingsGateway
import unnamed.SocialEndpointProvider

class PhotoUploadSocialViewModel(
    private val socialPhotoEndpointsProvider: SocialEndpointProvider,
    sessionSettingsGateway: SessionSettingsGateway,
    photoUploadInteractor: PhotoUploadInteractor
) : BasePhotoUploadViewModel<SocialUploadSource>(photoUploadInteractor, sessionSettingsGateway) {

    /**
     * Last successful photo response. Its paggingData is sent with the next request so the
     * endpoint continues from there, and null means start from the first page.
     */
    private var pagingState: SocialEndpoint.SocialPhotosResponse? = null
    private lateinit var socialEndpoint: SocialEndpoint

    override fun onInitialize(savedStateRegistryOwner: SavedStateRegistryOwner, param: SocialUploadSource) {
        // Reading socialEndpoint before this runs throws UninitializedPropertyAccessException.
        socialEndpoint = socialPhotoEndpointsProvider.createEndpoint(param)
    }

    override fun onRefresh() {
        pagingState = null
    }

    override suspend fun loadAlbums(): Result4<AlbumListState> {
        return when (val result = socialEndpoint.albums()) {
            is Result4.Failure -> result
            is Result4.Success -> {
                // A success without data becomes a failure with no error attached.
                val albums = result.data ?: return Result4.Failure(error = null)
                // The default album sums up the photos of all albums and takes the first available preview
                val photoCount = albums.sumOf { it.photoCount ?: 0 }
                val previewUrl = albums.asSequence().mapNotNull { it.previewUrl }.firstOrNull()
                val defaultAlbum = UploadAlbum(UploadAlbum.DEFAULT_ALBUM_ID, null, photoCount, previewUrl);
                // The default album always comes first, followed by the endpoint's albums in their
                // returned order.
                Result4.Success(AlbumListState(listOf(defaultAlbum) + albums, true))
            }
        }
    }

    override suspend fun loadPhotos(): Result4<PhotoList> {
        // Without a selected album nothing is requested and a failure is returned.
        val album = stateFlow.value
            .currentAlbum ?: return Result4.Failure()

        return when (val result = socialEndpoint.albumPhotos(album, pagingState?.paggingData)) {
            is Result4.Failure -> result
            is Result4.Success -> {
                val response = result.data ?: return Result4.Failure(error = null)
                // Stored only on success, so a failed request leaves the cursor where it was and a
                // retry asks for the same page.
                pagingState = response
                Result4.Success(PhotoList(response.photos, response.canLoadMore))
            }
        }
    }

}
