/*
 * Turns an account-removal link into a deep link that asks the server to remove the account and
 * then opens onboarding. The factory checks the link's path and pulls out the reason, code and
 * mailstat values. prepare sends those values through api.removeAccount, and navigate then leaves
 * the user on the onboarding destination.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveAccountRequest
import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment

import unnamed.ActivityLauncher
import unnamed.DataResult
import unnamed.UrlParsers
import unnamed.logVerbose

class DeleteProfile2DeepLink private constructor(
        override val uri: Uri,
        private val reason: String,
        private val code: String,
        private val mailstat: String,
        private val api: Api6
) : DeepLink {

    override suspend fun prepare(): Boolean {
        val result = api.removeAccount(RemoveAccountRequest(reason, code, mailstat))
        logVerbose(this, "Remove profile result: $result")

        // Only a success result counts, so any other DataResult makes prepare report false.
        return result is DataResult.SuccessResult
    }

    override fun isNavigable(): Boolean {
        return false
    }

    override fun navigate(navigator: Navigator, startPoint: ActivityLauncher) {
        startPoint.navigate(OnboardingFragment.OnboardingDestination(null, false))
    }

    override fun requiresLoggedIn(): Boolean {
        return true
    }

    companion object DeleteProfile2DeepLinkFactory {

        fun create(uri: Uri, api: Api6): DeleteProfile2DeepLink? {
            if (!DeepLink.matches(uri)) {
                return null
            }

            // A null path skips this check. A present path must start with the account-removal
            // prefix, as in /notice/account-removal/mailstat/abc.
            if (uri.path != null && !uri.path!!.startsWith("/notice/account-removal/")) {
                return null
            }
            val pathSegments = uri.pathSegments

            // The mailstat value is the path segment that follows "mailstat"
            val mailstatIndex = pathSegments
                    .indexOfFirst { it == "mailstat" }
                    .takeIf { it > 0 && uri.pathSegments.size > it + 1 }

            // mailstatIndex is null when "mailstat" is absent, is the first segment, or is the
            // last segment. For example, the segments notice, account-removal, mailstat, abc give
            // index 2 and the value abc.
            val mailstat = mailstatIndex?.let { uri.pathSegments[it + 1] }
            val params = UrlParsers.UrlParser.parseQueryParams(uri.toString())
            val reason = params["r"]
            val code = params["so"]

            // All three values must be present, but only mailstat is also rejected when empty. An
            // empty r or so query value still passes.
            if (reason == null ||
                    code == null ||
                    mailstat.isNullOrEmpty()
            ) {
                return null
            }

            return DeleteProfile2DeepLink(uri, reason, code, mailstat, api)
        }

    }

}
