/*
 * Handles any URI that passes DeepLink.matches and contains confirmUserRemoval in its text. It
 * sets a base screen from the login state, encounters when authorized and onboarding otherwise,
 * then hands the whole URI to navigator.openExternalUrl.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment
import unnamed.AccountGateway
import unnamed.ActivityLauncher

class ConfirmUserRemovalDeepLink(
    private val accountGateway: AccountGateway,
    override val uri: Uri
) : DeepLink {
    /**
     * Reports false for navigability even though navigate opens screens and the external URL.
     */
    override fun isNavigable(): Boolean = false

    override fun navigate(navigator: Navigator, startPoint: ActivityLauncher) {
        if (accountGateway.hasAuthorizedProfile()) {
            startPoint.navigate(BottomMenuFragment.BottomMenuScreen.encountersRoute())
        } else {
            startPoint.navigate(OnboardingFragment.OnboardingDestination(null, false))
        }
        navigator.openExternalUrl(startPoint, uri.toString())
    }

    override fun requiresLoggedIn(): Boolean =
        true

    companion object {

        fun create(uri: Uri, accountGateway: AccountGateway): ConfirmUserRemovalDeepLink? {
            return if (!DeepLink.matches(uri)) {
                null
            } else {
                // The substring test runs on the full URI text, so the word can appear in the
                // host, path or query alike.
                if (uri.toString().contains("confirmUserRemoval")) ConfirmUserRemovalDeepLink(accountGateway, uri) else null
            }
        }
    }
}
