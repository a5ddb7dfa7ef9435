package unnamed

import com.vk.api.sdk.requests.VKRequest

/** The photos the user is tagged in (`photos.getUserPhotos`), a page from the offset (written from its caller). */
class TaggedPhotosRequest(scopes: AppScopes, private val offset: Int?) : SocialRequestUseCase<Void, VkResponse>(scopes) {

    override suspend fun buildRequest(params: Void?): VKRequest<VkResponse> =
        OffsetVkRequest(offset, "photos.getUserPhotos")
}
