/*
 * Ignores params and builds an OffsetVkRequest from the constructor offset, which may be null.
 */
package unnamed

import com.vk.api.sdk.requests.VKRequest

class VkOffsetRequest(scopes: AppScopes, private val offset: Int?) : SocialRequestUseCase<Void, VkResponse>(scopes) {
    override suspend fun buildRequest(params: Void?): VKRequest<VkResponse> {
        return OffsetVkRequest(offset)
    }
}
