/*
 * Contract for a social photo source: list its albums, then page through an album's photos,
 * passing each response's paging data into the next call.
 */
package ru.lorrevio.client.v3.domain.usecase.social.endpoint

import ru.lorrevio.client.v3.ui.content.model.UploadAlbum
import ru.lorrevio.client.v3.ui.content.model.UploadPhoto
import unnamed.Result4

interface SocialEndpoint {

    suspend fun albums(): Result4<List<UploadAlbum>>

    suspend fun albumPhotos(album: UploadAlbum, pagingData: Any?): Result4<SocialPhotosResponse>

    data class SocialPhotosResponse(
            val photos: List<UploadPhoto>,
            val canLoadMore: Boolean,
            val paggingData: Any?
    )

}
