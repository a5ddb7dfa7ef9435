/*
 * Shows the message that a restore request succeeded, for the login passed in from
 * RestorePasswordFragment. The nested route writes login, link-only flag and design flag into the
 * arguments through BundleArgs extension properties, and the fragment reads them back the same
 * way. The design flag chooses the light theme, the onboarding background and whether edge-to-edge
 * is on. Tapping agree goes back through the router or finishes.
 */
package ru.lorrevio.client.v3.ui.restore

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import unnamed.AppTheme
import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.FragmentComposeView
import unnamed.NavigationRoute
import unnamed.RestorePasswordSuccessScreen
import unnamed.logVerbose

/**
 * Фрагмент, который показывается при удачном восстановлении пароля
 */
class RestorePasswordSuccessFragment : BaseNavigationFragment() {

    /**
     * Read lazily from arguments set by RestorePasswordSuccessScreen.createArguments;
     * requireArguments throws if there are none.
     */
    private val login by lazy { with(BundleArgs) { requireArguments().bndlLogin } }
    private val isOnlyLinkSent by lazy { with(BundleArgs) { requireArguments().bndlOnlyLinkSended } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not cached, so the argument is read again on each onCreateView and in isEdgeToEdge.
        val useOnboardingDesign = with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }
        return FragmentComposeView.createComposeView(this, if (useOnboardingDesign) MambaThemeType.LIGHT else null) {
            val background = if (useOnboardingDesign) AppTheme.colors.onboarding.background else AppTheme.colors.background.secondary
            // safeDrawingPadding keeps content clear of system bars and cutouts, which matters
            // when isEdgeToEdge returns true.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(background)
                    .safeDrawingPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                RestorePasswordSuccessScreen(login, isOnlyLinkSent, ::onAgreeClick)
            }
        }
    }

    private fun onAgreeClick() {
        logVerbose("onAgreeClick")
        // With a null router nothing happens and the screen stays.
        navigationHostRouter?.backOrFinish()
    }

    override fun isEdgeToEdge(): Boolean = !with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }

    /**
     * RestorePasswordFragment passes whether the login contains '@' as onlyLinkSent.
     */
    class RestorePasswordSuccessScreen(
        private val login: String,
        private val onlyLinkSent: Boolean,
        private val useOnboardingDesign: Boolean
    ) : NavigationRoute() {
        override fun instantiateFragment(): RestorePasswordSuccessFragment = RestorePasswordSuccessFragment()
        /**
         * These three keys must match the getters the fragment reads.
         */
        override fun createArguments() = Bundle().apply {
            with(BundleArgs) {
                bndlLogin = login
                bndlOnlyLinkSended = onlyLinkSent
                bndlUseOnboardingDesign = useOnboardingDesign
            }
        }
    }
}
