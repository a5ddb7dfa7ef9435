/*
 * Loads the photos of a Vk user's "profile" and "tagged" albums and returns one media item per
 * album that loaded. requestAlbumsWithPhotos builds the two album entries in a fixed order and
 * passes them to requestPhotos. requestPhotos issues one request per album in sequence, choosing
 * the tagged-photo use case or the by-id one, and attaches each successful photo list to an item
 * built from the album entry. Failed albums are logged and dropped, so the result is always
 * Success, possibly with an empty list.
 */
package ru.lorrevio.client.v3.domain.usecase.social.vk

import unnamed.GetAlbumPhotoTaggedUseCase
import unnamed.GetAlbumPhotoUseCase
import unnamed.SerializedMediaItem
import unnamed.UseCase
import unnamed.UseCaseRequest
import unnamed.UseCaseResult
import unnamed.UseCaseScopes
import unnamed.VkPhotoAlbumEntryVersion1
import unnamed.logDebug
import unnamed.logError

/**
 * Загрузка фотографий из альбомов «profile» и «tagged» пользователя Vk.
 */
class VkGetProfileAlbumsWithPhotosUseCase(private val scopes: UseCaseScopes) :
    UseCase<UseCaseRequest<List<SerializedMediaItem>>, List<SerializedMediaItem>>(scopes) {

    /**
     * Requests the photos of the Vk "profile" and "tagged" albums.
     */
    override suspend fun requestAlbumsWithPhotos(request: UseCaseRequest<List<SerializedMediaItem>>): UseCaseResult<List<SerializedMediaItem>> {
        logDebug(this, "Request Vk Albums with Profile photos...")

        // The order here sets the order of the result: profile first, then tagged.
        val vkProfilePhotoIds = listOf(VkPhotoAlbumEntryVersion1.fromStringId("profile"), VkPhotoAlbumEntryVersion1.fromStringId("tagged"))

        return requestPhotos(vkProfilePhotoIds)
    }

    private suspend fun requestPhotos(albumWrappers: List<VkPhotoAlbumEntryVersion1>): UseCaseResult<List<SerializedMediaItem>> {
        val items = mutableListOf<SerializedMediaItem>()

        logDebug(this, "Total albums to load: ${albumWrappers.size}")

        albumWrappers.forEachIndexed { index, albumWrapper ->
            val stringId = albumWrapper.stringId
            // The index is 1-based and used only in logs, so the two albums appear as requests 1
            // and 2.
            val requestOpt = RequestOpt(index + 1, stringId, "PhotosForAlbum")
            logDebug(this, "Issued request: $requestOpt")

            // Tagged photos have their own request, other albums are loaded by id
            val response = if (albumWrapper.albumId() == "tagged") {
                val result = GetAlbumPhotoTaggedUseCase(scopes).build()
                result
            } else {
                val result = GetAlbumPhotoUseCase(scopes).build(albumWrapper.stringId)
                result
            }

            // A failure adds nothing to items, so if one album fails, only the other appears in
            // the result.
            when (response) {
                is UseCaseResult.Failure -> {
                    val errorCode = response.error
                    logError(this, "Failed to issue request: $requestOpt; errorCode: $errorCode")
                }
                is UseCaseResult.Success -> {
                    logDebug(this, "Request: $requestOpt received ${response.data?.size} photos!")
                    val album = SerializedMediaItem.fromAnyAlbumItem(albumWrapper)
                    album.setItemKeyValueList(response.data)
                    items.add(album)
                }
            }
        }
        return UseCaseResult.Success(items)
    }

    data class RequestOpt(val index: Int, val id: String, val type: String)
}
