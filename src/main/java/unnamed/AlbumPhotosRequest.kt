package unnamed

import com.vk.api.sdk.requests.VKRequest

/** The photos of one VK album (`photos.get`), a page from the offset (written from its caller). */
class AlbumPhotosRequest(scopes: AppScopes, private val albumId: String, private val offset: Int?) :
    SocialRequestUseCase<Void, VkResponse>(scopes) {

    override suspend fun buildRequest(params: Void?): VKRequest<VkResponse> =
        OffsetVkRequest(offset, "photos.get").apply { addParam("album_id", albumId) }
}
