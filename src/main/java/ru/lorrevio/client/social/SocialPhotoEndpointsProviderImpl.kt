/*
 * Builds social photo endpoints for VK, Instagram and Facebook from an activity. Only the
 * Instagram endpoint gets the account gateway and the third-party key repository. Each call
 * creates new endpoint instances. A single Facebook CallbackManager lives as long as the provider
 * and receives the forwarded activity results.
 */
package ru.lorrevio.client.social

import android.app.Activity
import android.content.Intent

import com.facebook.CallbackManager

import javax.inject.Inject

import ru.lorrevio.client.core_module.apikeys.IThirdPartyApiAccessRepository
import ru.lorrevio.client.social.facebook.FacebookSocialEndpoint
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.domain.social.SocialEndpoint
import ru.lorrevio.client.v2.domain.social.SocialPhotoEndpointsProvider
import ru.lorrevio.client.v2.domain.social.instagram.InstagramSocialEndpoint
import ru.lorrevio.client.v2.domain.social.vkontakte.VkontakteSocialEndpoint
import ru.lorrevio.client.v2.view.photoupload.PhotoSource
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor

class SocialPhotoEndpointsProviderImpl @Inject constructor(
    private val accountGateway: IAccountGateway,
    private val keysRepository: IThirdPartyApiAccessRepository
) : SocialPhotoEndpointsProvider {

    /**
     * Created once per provider; onActivityResult feeds it each activity result so the Facebook
     * SDK can match results to callbacks registered on this manager.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun getEndpointByVendor(
        vendor: SocialVendor?,
        activity: Activity,
        instagramWebViewClientId: Int
    ): SocialEndpoint? {
        // A null or unlisted vendor yields null rather than an endpoint.
        return when (vendor) {
            SocialVendor.VK -> VkontakteSocialEndpoint(activity)
            SocialVendor.INSTAGRAM -> InstagramSocialEndpoint(activity, accountGateway, instagramWebViewClientId, keysRepository)
            SocialVendor.FACEBOOK -> FacebookSocialEndpoint(activity)
            else -> null
        }
    }

    /**
     * Fresh instances on every call, in VK, Instagram, Facebook order.
     */
    override fun getSupportedEndpoints(activity: Activity, instagramWebViewClientId: Int): List<SocialEndpoint> {
        return listOf(
            VkontakteSocialEndpoint(activity),
            InstagramSocialEndpoint(activity, accountGateway, instagramWebViewClientId, keysRepository),
            FacebookSocialEndpoint(activity)
        )
    }

    /**
     * Order here differs from getSupportedEndpoints: Instagram comes first.
     */
    override val supportedSocialPhotoSources: Array<PhotoSource>
        get() {
            return arrayOf(PhotoSource.INSTAGRAM, PhotoSource.VKONTAKTE, PhotoSource.FACEBOOK)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
