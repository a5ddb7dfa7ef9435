/*
 * Picks the social upload endpoint for a source. VK gets an endpoint built from the app scopes,
 * and OK gets one that also needs the Android context.
 */
package unnamed

import android.content.Context
import ru.lorrevio.client.v3.domain.usecase.social.endpoint.OkSocialEndpoint
import ru.lorrevio.client.v3.domain.usecase.social.endpoint.SocialEndpoint
import ru.lorrevio.client.v3.domain.usecase.social.endpoint.VkSocialEndpoint
import ru.lorrevio.client.v3.ui.content.model.SocialUploadSource

class SocialEndpointFactory(
        private val scopes: AppScopes,
        private val context: Context
) : SocialEndpointProvider {
    override fun createEndpoint(source: SocialUploadSource): SocialEndpoint {
        // The when has no else branch, so a new SocialUploadSource value won't compile until it is
        // handled here.
        return when (source) {
            SocialUploadSource.VK -> VkSocialEndpoint(scopes)
            SocialUploadSource.OK -> OkSocialEndpoint(scopes, context)
        }
    }
}
