/*
 * Reads albums and photos from VK requests and turns them into upload albums and paged photo
 * responses. One album is renamed to the "tagged" id, and albumPhotos uses the album id to choose
 * the default, tagged or per-album request. Paging is by offset, and each response carries the
 * offset for the next call. For each photo, its sizes are scanned to pick a large URL for the
 * photo and a medium URL for its preview.
 */
package ru.lorrevio.client.v3.domain.usecase.social.endpoint

import android.text.TextUtils
import ru.lorrevio.client.v2.domain.social.vkontakte.model.photo.VkontaktePhoto
import ru.lorrevio.client.v3.domain.usecase.social.endpoint.SocialEndpoint.SocialPhotosResponse
import ru.lorrevio.client.v3.ui.content.model.UploadAlbum
import ru.lorrevio.client.v3.ui.content.model.UploadPhoto
import unnamed.AlbumPhotosRequest
import unnamed.AppScopes
import unnamed.Result4
import unnamed.TaggedPhotosRequest
import unnamed.VkAlbumsRequest
import unnamed.VkOffsetRequest
import java.util.TreeSet

class VkSocialEndpoint(
        private val scopes: AppScopes
) : BaseSocialEndpoint() {

    override suspend fun albums(): Result4<List<UploadAlbum>> {
        return when (val result = VkAlbumsRequest(scopes).perform()) {
            is Result4.Success -> {
                val albums = result.data ?: return Result4.Failure()
                // The album with the smallest order is listed under the "tagged" id
                val first = albums.minByOrNull { album -> album.order }
                // With orders 3, 1 and 5, the album with order 1 gets "tagged". If several albums
                // share the smallest order, the first of them is chosen.
                Result4.Success(albums.map { album -> createAlbum(
                        if (album.id == first?.id) "tagged" else album.id, album.title,
                        album.photoCount, album.previewUrl) })
            }
            is Result4.Failure -> Result4.Failure(result.error, result.message)
        }
    }

    override suspend fun albumPhotos(album: UploadAlbum, pagingData: Any?): Result4<SocialPhotosResponse> {
        val offset = pagingData as? Int?
        val result = when (album.id) {
            "DEFAULT_ALBUM_ID" -> VkOffsetRequest(scopes, offset).perform()
            "tagged" -> TaggedPhotosRequest(scopes, offset).perform()
            else -> AlbumPhotosRequest(scopes, album.id, offset).perform()
        }
        return when (result) {
            is Result4.Success -> {
                val response = result.data ?: return Result4.Failure()
                val items = response.response.items
                val photos = items.mapNotNull { vkPhoto -> vkPhoto.toUploadPhoto() }
                // A full page of 30 items means more photos may follow
                val canLoadMore = items.size >= 30
                // The offset counts raw items, not kept photos, so photos that are dropped still
                // advance it: offset 30 with 30 items gives a next offset of 60.
                val pagingData = items.size + (offset ?: 0)
                Result4.Success(SocialPhotosResponse(photos, canLoadMore, pagingData))
            }
            is Result4.Failure -> Result4.Failure(result.error, result.message)
        }
    }

    /**
     * Walks the sizes in their natural TreeSet order, where sizes that compare equal collapse into
     * one. It returns the first non-empty URL whose width and height are both at least 200. A size
     * with a zero width or height matches only by type "p". Returns null if no size qualifies.
     */
    fun pickMediumUrl(vkPhoto: VkontaktePhoto): String? {
        TreeSet(vkPhoto.photoSizes).toList().forEach {
            if (!TextUtils.isEmpty(it.url))
                if (it.height != 0 && it.width != 0) {
                    if (isMediumSize(it.width, it.height))
                        return it.url
                } else {
                    if (it.hasType("p")) return it.url
                }
        }
        return null
    }

    /**
     * Same scan as pickMediumUrl, but in reverse order, with a threshold of 600 and a fallback to
     * type "y".
     */
    fun pickLargeUrl(vkPhoto: VkontaktePhoto): String? {
        TreeSet(vkPhoto.photoSizes).toList().reversed().forEach {
            if (!TextUtils.isEmpty(it.url))
                if (it.height != 0 && it.width != 0) {
                    if (isLargeSize(it.width, it.height))
                        return it.url
                } else {
                    if (it.hasType("y")) return it.url
                }
        }
        return null
    }

    fun VkontaktePhoto.toUploadPhoto(): UploadPhoto? {
        val url = pickLargeUrl(this)
        // A photo with no large URL becomes null and is skipped by mapNotNull. A null medium URL
        // makes the preview fall back to the large URL.
        return if (url.isNullOrEmpty()) return null else createPhoto(
                id.toString(), url, pickMediumUrl(this))
    }

    companion object

}
