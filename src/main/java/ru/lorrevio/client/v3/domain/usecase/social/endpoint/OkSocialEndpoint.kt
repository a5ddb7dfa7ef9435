/*
 * Loads albums and album photos through use cases and maps the results into upload albums and
 * paged photo responses. Each call builds a fresh use case from the stored scopes and context.
 * Failures keep their error and message, while a success without data becomes a bare failure.
 */
package ru.lorrevio.client.v3.domain.usecase.social.endpoint

import android.content.Context
import ru.lorrevio.client.v3.domain.usecase.social.endpoint.SocialEndpoint.SocialPhotosResponse
import ru.lorrevio.client.v3.ui.content.model.UploadAlbum
import unnamed.AlbumsUseCase
import unnamed.AppScopes
import unnamed.OkAlbumsUseCase
import unnamed.Result4

class OkSocialEndpoint(
        private val scopes: AppScopes,
        private val context: Context
) : BaseSocialEndpoint() {

    override suspend fun albums(): Result4<List<UploadAlbum>> {
        return when (val result = OkAlbumsUseCase(scopes, context).perform()) {
            is Result4.Success -> {
                val albums = result.data ?: return Result4.Failure()
                Result4.Success(albums.map { createAlbum(it.id, it.title, it.photosCount, it.mainPhoto?.previewUrl) })
            }
            is Result4.Failure -> Result4.Failure(result.error, result.message)
        }
    }

    override suspend fun albumPhotos(album: UploadAlbum, pagingData: Any?): Result4<SocialPhotosResponse> {
        // The "DEFAULT_ALBUM_ID" album is requested with a null id, and any other id is passed
        // through unchanged.
        val id = if (album.id == "DEFAULT_ALBUM_ID") null else album.id
        // Paging data is the anchor from the previous response. Anything that is not a String is
        // sent as null, which requests the first page.
        val params = AlbumsUseCase.Params(id, pagingData as? String?)
        val result = AlbumsUseCase(scopes, context).perform(params)
        return when (result) {
            is Result4.Success -> {
                val response = result.data ?: return Result4.Failure()
                Result4.Success(SocialPhotosResponse(
                        photos = response.items.map { p -> createPhoto(p.id, p.url, p.previewUrl) },
                        canLoadMore = response.canLoadMore,
                        paggingData = response.anchor))
            }
            is Result4.Failure -> Result4.Failure(result.error, result.message)
        }
    }

}
