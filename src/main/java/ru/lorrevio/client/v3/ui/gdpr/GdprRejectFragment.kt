/*
 * Hosts the GDPR rejection screen in a fragment whose injected presenter holds the reject text,
 * the progress flag and the reject action. The presenter is bound in onCreate with the
 * already-agreed flag from the fragment arguments, before the Compose view reads from it. Cancel
 * pops the host back stack. GdprRejectArgs carries the same flag into the argument bundle and the
 * navigation URI.
 */
package ru.lorrevio.client.v3.ui.gdpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import javax.inject.Inject
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.domain.interactors.GdprRejectPresenter
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.common.compose.utils.composeViewDefault
import unnamed.AnalyticsParams
import unnamed.BundleArgs
import unnamed.FragmentArgsFactory
import unnamed.NavigationRoutes

class GdprRejectFragment : MvpFragment() {

    @Inject
    lateinit var gdprRejectPresenter: GdprRejectPresenter

    override fun isTransparentSystemBars(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments, so the fragment must be
        // created with a bundle such as the one from GdprRejectArgs.toBundle.
        gdprRejectPresenter.bind(with(BundleArgs) { requireArguments().bndlAlreadyAgreed }, this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // collectAsState recomposes the screen when inProgress changes. If hostNavigator is null,
        // Cancel does nothing.
        return composeViewDefault {
            GdprRejectScreen(
                rejectLexeme = gdprRejectPresenter.getRejectText(),
                rejectInProgress = gdprRejectPresenter.inProgress.collectAsState(),
                onRejectClick = {
                    gdprRejectPresenter.onRejectConfirmed()
                },
                onCancelClick = {
                    hostNavigator?.popBackstack()
                },
            )
        }
    }

    /**
     * One boolean travels through the bundle, the navigation URI and the new fragment, so every
     * route opens the screen with the same flag.
     */
    class GdprRejectArgs(private val isAlreadyAgreed: Boolean) : FragmentArgsFactory() {

        /**
         * Analytics arguments are tied to the gdprReject route and are exposed unchanged through
         * getAnalytics.
         */
        private val analytics = AnalyticsParams.ArgumentsBuilder(NavigationRoutes.gdprReject)

        override fun toBundle(): Bundle {
            return Bundle().also {
                with(BundleArgs) { it.bndlAlreadyAgreed = isAlreadyAgreed }
            }
        }

        override fun toNavigationUri(): NavigationUri.GdprReject {
            return NavigationUri.GdprReject(isAlreadyAgreed)
        }

        fun getAnalytics(): AnalyticsParams.ArgumentsBuilder {
            return analytics
        }

        override fun createFragment(): GdprRejectFragment {
            return GdprRejectFragment()
        }
    }
}
