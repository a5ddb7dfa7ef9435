/*
 * Loads the account's Instagram media and returns it as a one-item list holding a single album
 * named "Main album". doRequest fetches the media list first, then fetches the photos of each
 * carousel item, and merges them with the standalone images.
 */
package ru.lorrevio.client.v3.domain.usecase.social.ig

import ru.lorrevio.client.v3.domain.usecase.social.ig.model.IgResponse
import ru.lorrevio.client.v3.domain.usecase.social.ig.model.media.IgMedia
import unnamed.CallsManager
import unnamed.DomainResult
import unnamed.IgBaseUseCase
import unnamed.IgBaseUseCase.Request
import unnamed.IgGetCarouselPhotosUseCase
import unnamed.IgGetMediaUseCase
import unnamed.PhotoAlbum
import unnamed.Scopes
import unnamed.dataOrNull
import unnamed.isError
import unnamed.toPhoto

class IgGetAlbumsWithPhotosUseCase(
    private val scopes: unnamed.AppScopes,
    private val callsManager: CallsManager
): IgBaseUseCase<List<PhotoAlbum>>(scopes, callsManager) {

    override suspend fun doRequest(request: Request?): DomainResult<List<PhotoAlbum>> {
        // A null request falls back to the default query from Request.create().
        val querySearch = request ?: Request.create()

        val albumsUseCase: IgGetMediaUseCase = IgGetMediaUseCase(
            scopes = scopes,
            callsManager = callsManager,
        )

        val albumsResult = albumsUseCase(querySearch)
        if (albumsResult.isError()) {
            // A failed media list fails the whole call, and a success without data yields an error
            // with no message.
            return DomainResult.Error(errorMessage = "Error while loading Ig albums")
        }
        val albums = albumsResult.dataOrNull() ?: return DomainResult.Error()

        // Media types other than CAROUSEL_ALBUM and IMAGE are left out.
        val multiAlbums = albums
            .filter { it.mediaType == "CAROUSEL_ALBUM" }

        val photoAlbumsUseCase = IgGetCarouselPhotosUseCase(
            scopes = scopes,
            callsManager = callsManager,
        )

        val mainAlbum = PhotoAlbum.Builder().name(albumName = "Main album").build()

        val singlePhotos = albums
            .filter { it.mediaType == "IMAGE" }
            .map { toPhoto(it) }
            .toMutableList()

        // Carousel albums are loaded one by one and their photos are merged into the main album
        val photosInMultiAlbumsResponses = multiAlbums.map { album ->
            val querySearch = Request.forAlbum(albumId = album.id)
            // Each carousel is awaited before the next starts, so three carousels mean three
            // requests in a row.
            return@map photoAlbumsUseCase(querySearch)
        }

        // Failed carousel results are dropped without failing the call: if one of three carousels
        // fails, only the other two contribute photos.
        val photosInMultiAlbums = photosInMultiAlbumsResponses
            .mapNotNull { (it as? DomainResult.Success)?.data }
            .flatten()

        // Standalone images come first, followed by carousel photos in carousel order.
        singlePhotos.addAll(photosInMultiAlbums)

        mainAlbum.setPhotos(singlePhotos)

        return DomainResult.Success(
            data = listOf(mainAlbum)
        )
    }

    /**
     * Any failed response maps to an error with no message.
     */
    override fun onResponseFailure(response: IgResponse<IgMedia>): DomainResult.Error {
        return DomainResult.Error()
    }
}
