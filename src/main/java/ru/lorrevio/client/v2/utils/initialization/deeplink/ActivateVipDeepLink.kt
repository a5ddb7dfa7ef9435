/*
 * Handles a link that activates VIP status from an email. The Factory validates the URI and reads
 * its parameters, prepare sends the activation request and keeps the result, and navigate then
 * opens the account screen. prepare must run before navigate, because result stays null until it
 * does.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.ui.account.AccountFragment
import unnamed.ActivityNavigator
import unnamed.DataResult
import unnamed.extractMailStat
import unnamed.logDebugGroup
import unnamed.logVerbose

class ActivateVipDeepLink(
        override val uri: Uri,
        private val profileController: ProfileController,
        private val mailStat: String,
        private val secret: String) : DeepLink {

    /**
     * Null until prepare runs; afterwards it holds whatever the profile controller returned,
     * success or failure.
     */
    private var result: DataResult<IApiData>? = null

    override suspend fun prepare(): Boolean {
        result = profileController.activateVipFromEmail(mailStat, secret)
        logVerbose(this, "Activate vip result: $result")
        // Only a SuccessResult counts as prepared; any other result, failure included, makes
        // prepare return false.
        return result is DataResult.SuccessResult
    }

    override fun isNavigable(): Boolean {
        return true
    }

    override fun navigate(navigator: Navigator, startPoint: ActivityNavigator) {
        // Opens the account screen whatever the activation result was.
        startPoint.navigate(AccountFragment.Screen(null, null))
    }

    override fun requiresLoggedIn(): Boolean {
        return true
    }

    companion object Factory {

        fun create(uri: Uri, profileController: ProfileController): ActivateVipDeepLink? {
            if (!DeepLink.Matcher.matches(uri)) {
                return null
            }

            val path = uri.path
            // A URI whose path is null skips this prefix check and is not rejected here.
            if (path != null && !path.startsWith("/system/redirect/notice/activate-vip/")) {
                return null
            }

            val deepLinkParams = DeepLinkParams(uri)
            val source = deepLinkParams.source
            val mailStat = deepLinkParams.mailStat ?: extractMailStat(uri)

            // Both values are required; a null or empty one logs the values and yields no link.
            if (mailStat.isNullOrEmpty() || source.isNullOrEmpty()) {
                logDebugGroup(ActivateVipDeepLink.Factory, "ACTIVATE", "Deep link doesn't have all args: '$mailStat', '$source'")
                return null
            }

            // The source parameter is passed in as the secret for the activation request.
            return ActivateVipDeepLink(uri, profileController, mailStat, source)
        }
    }
}
