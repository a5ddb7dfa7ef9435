/*
 * Turns a social sign-in callback uri into onboarding navigation that carries a SocialAuthResult.
 * create needs a matching host and oauth_login.phtml somewhere in the uri string; once both hold,
 * it always returns a link. The result is Success only when provider parses to a vendor and code
 * and state are present, and Cancelled otherwise.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import unnamed.ActivityNavigator
import unnamed.logVerbose

class SocialAuthDeepLink private constructor(
    override val uri: Uri,
    private val authResult: SocialAuthResult
) : DeepLink {

    companion object {

        fun create(uri: Uri): SocialAuthDeepLink? {
            if (!DeepLink.matches(uri)) {
                return null
            }

            val uriString = uri.toString()
            if (!uriString.contains("oauth_login.phtml")) {
                return null
            }

            val provider = queryParameter(uri, "provider")
            val vendor = AuthVendor.parseFromString(provider)
            val authCode = queryParameter(uri, "code")
            val state = queryParameter(uri, "state")

            // Example: a known provider with a code but no state gives Cancelled. The fourth
            // credential field is always the empty string here.
            val authResult = if (vendor != null && authCode != null && state != null) {
                val credentials = SocialAuthResult.Credentials.Full(
                    vendor,
                    authCode,
                    state,
                    ""
                )
                SocialAuthResult.Success(credentials)
            } else {
                SocialAuthResult.Cancelled
            }

            return SocialAuthDeepLink(
                uri = uri,
                authResult = authResult
            )
        }

        fun queryParameter(uri: Uri, param: String): String? {
            // getQueryParameter throws for opaque uris, so a non-hierarchical uri gives null here
            // and therefore a Cancelled result.
            return if (uri.isHierarchical) {
                uri.getQueryParameter(param)
            } else {
                logVerbose("Not hierarchical uri: $uri")
                null
            }
        }
    }

    override fun isNavigable(): Boolean {
        return true
    }

    override fun navigate(navigator: Navigator, startPoint: ActivityNavigator) {
        startPoint.navigate(OnboardingFragment.OnboardingDestination(authResult, false))
    }

    override fun requiresLoggedIn(): Boolean {
        return false
    }
}
