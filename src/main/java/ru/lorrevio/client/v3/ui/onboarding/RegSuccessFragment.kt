/*
 * Shows a success screen on a light theme, with its peopleFound value read from app settings. On
 * the start tap it fetches an after-auth deep link and opens it. The navigator, settings and
 * deep-link dependencies are lateinit and must be set before onCreateView and the first tap.
 * startJob keeps the running launch so that repeated taps do not start parallel fetches.
 */
package ru.lorrevio.client.v3.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.interactors.splash.DeepLinkExtractorInteractor
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import unnamed.AppSettings
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.composeView
import unnamed.InsetsApplier
import unnamed.Scopes
import ru.lorrevio.client.v3.ui.onboarding.screens.RegSuccessScreen
import unnamed.FragmentMenuItem
import unnamed.logVerbose

class RegSuccessFragment : BaseNavigationFragment() {

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator
    lateinit var appSettingsGateway: AppSettings
    lateinit var deepLinkExtractor: DeepLinkExtractorInteractor

    /**
     * Holds the most recently launched start job, which runs in lifecycleScope and is cancelled
     * when the fragment's lifecycle is destroyed.
     */
    private var startJob: Job? = null

    override val insetsHandler: InsetsApplier = Scopes.create()

    override fun isEdgeToEdge(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val regSuccessVariant = appSettingsGateway.getRegSuccessVariant()
        return composeView(MambaThemeType.LIGHT) {
            composeContent(regSuccessVariant, this@RegSuccessFragment)
        }
    }

    class RegSuccessMenuItem : FragmentMenuItem<RegSuccessFragment>(){
        /**
         * The destination is BackStackReset, and no arguments are needed because the variant is
         * read from settings when the view is created.
         */
        override val tabType: BackStackDestination.BackStackReset = BackStackDestination.BackStackReset
        override fun instantiateFragment(): RegSuccessFragment = RegSuccessFragment()
        override fun createArguments(): Nothing? = null
    }

    companion object{
        @Composable
        private fun composeContent(regSuccessVariant: Int, fragment: RegSuccessFragment){
            RegSuccessScreen(
                peopleFound = regSuccessVariant,
                onStartClick = { onStartClick(fragment) },
            )
        }

        private fun onStartClick(fragment: RegSuccessFragment) {
            logVerbose(fragment, "RegSuccessScreen onStartClick")
            with(fragment) {
                // Only an active job blocks a tap, so once the job completes or is cancelled the
                // next tap starts a new fetch.
                if (startJob?.isActive == true) return
                startJob = lifecycleScope.launch {
                    // The deep link is fetched and opened once per tap; a tap while it is
                    // still in progress is ignored.
                    val deepLink = deepLinkExtractor.getAndPrepareAfterAuthDeepLink()
                    // A null result opens nothing, and the screen stays as it is.
                    deepLink?.let { openDeepLink(it) }
                }
            }
        }
    }
}
