/*
 * Loads the Facebook user's albums, fetches each album's photos concurrently, and returns them
 * with one extra album of tagged photos appended. doRequest gets the album list and hands it to
 * requestPhotosForAlbums, which runs on the dispatcher from scopes. Albums whose photo fetch gives
 * no data are dropped instead of failing the whole result.
 */
package ru.lorrevio.client.v3.domain.usecase.social.fb

import com.facebook.GraphRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.lorrevio.client.v3.domain.usecase.social.fb.model.album.AlbumWithPhotos
import ru.lorrevio.client.v3.domain.usecase.social.fb.model.album.FbAlbum
import unnamed.BaseRequestUseCase
import ru.lorrevio.client.social.facebook.interactor.FbGetPhotosUseCase
import unnamed.FbGetTaggedPhotosUseCase
import unnamed.UseCaseResult
import unnamed.UseCaseScopes
import unnamed.dataOrNull

class FbGetAlbumsWithPhotosUseCase(
    private val scopes: UseCaseScopes
) : BaseRequestUseCase<GraphRequest, UseCaseResult<List<AlbumWithPhotos>>>(scopes) {

    /**
     * The request argument is not used. A Failure from loading the albums is returned unchanged,
     * and a Success with null data becomes a new Failure.
     */
    override suspend fun doRequest(request: GraphRequest): UseCaseResult<List<AlbumWithPhotos>> {
        val getAlbumsUseCase = FbGetAlbumsUseCase(scopes)
        val albums = when (val albumsResult = getAlbumsUseCase.execute()) {
            is UseCaseResult.Success -> albumsResult.data
            is UseCaseResult.Failure -> return albumsResult
        } ?: return UseCaseResult.Failure(msg = "Unable to load Facebook user's albums")

        return requestPhotosForAlbums(albums)
    }

    suspend fun requestPhotosForAlbums(albums: List<FbAlbum>): UseCaseResult<List<AlbumWithPhotos>> {
        return withContext(scopes.dispatcher()) {
            // Every fetch starts in map before any await, so they run concurrently. Awaiting in
            // mapNotNull keeps the input album order.
            val albumsWithPhotos = albums
                .map { album ->
                    val getPhotosUseCase = FbGetPhotosUseCase(scopes)
                    Pair(async { getPhotosUseCase.fetchPhotos(album.id) }, album)
                }.mapNotNull { photosDeferredAndAlbum ->
                    val photos = photosDeferredAndAlbum.first.await().dataOrNull()
                    photos?.let {
                        AlbumWithPhotos.from(photosDeferredAndAlbum.second).apply {
                            this.photos = photos
                        }
                    }
                }.toMutableList()

            // Photos the user is tagged in are appended as one extra album
            val getTaggedPhotosUseCase = FbGetTaggedPhotosUseCase(scopes)
            val taggedPhotosResult = getTaggedPhotosUseCase.execute()
            // If the tagged-photos result has no data, the extra album is left out.
            taggedPhotosResult.dataOrNull()?.let {
                val taggedAlbum = AlbumWithPhotos.createTaggedAlbum(it.size)
                taggedAlbum.photos = it
                albumsWithPhotos.add(taggedAlbum)
            }

            // This is Success even when every album was dropped. For example, two albums whose
            // fetches both fail and no tagged data give an empty list.
            UseCaseResult.Success(albumsWithPhotos)
        }
    }
}
