/*
 * Shows a full-screen network error with a retry button and closes itself when the view model
 * asks. The error type travels in the fragment arguments: NetworkErrorNavigator.toBundle writes
 * it, and onCreate reads it to set up the view model's retry check before any view exists. The
 * compose view reads the retry progress as state and forwards retry clicks. A close command from
 * the view model pops the host back stack.
 */
package ru.lorrevio.client.v3.ui.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState

import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.common.compose.utils.composeViewDefault

import unnamed.AppScreens
import unnamed.BundleArgs
import unnamed.FragmentArgsFactory
import unnamed.ScreenParams

class NetworkErrorFragment : MvpFragment() {

    /**
     * Resolved on first use, which is in onCreate, so the view and the close observer share the
     * same instance.
     */
    private val viewModel by lazy { extractViewModel(NetworkErrorViewModel::class.java) }

    override fun isTransparentSystemBars(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, so it must be started with the
        // bundle built by NetworkErrorNavigator.toBundle.
        viewModel.setRetryCheckFlow(with(BundleArgs) { requireArguments().bndlNetworkErrorType })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeViewDefault {
        // Back presses are ignored on this screen
        BackHandler { }
        NetworkErrorScreen(
            isCheckingNetwork = viewModel.isRetryProgress.collectAsState(),
            onRetryCheckClick = viewModel::onRetryCheckClick
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so the observer goes away with the view; if hostNavigator
        // is null the close command does nothing.
        viewModel.onCloseCommandLiveData.observe(viewLifecycleOwner) {hostNavigator?.popBackstack()}
    }

    class NetworkErrorNavigator(private val errorType: NetworkErrorType): FragmentArgsFactory() {
        val screenParams = ScreenParams.Default(AppScreens.networkError)

        /**
         * The key written here must match the one that onCreate reads through
         * bndlNetworkErrorType.
         */
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            BundleArgs.putNetworkErrorType(bundle, errorType)
            return bundle
        }

        override fun toNavigationUri(): NavigationUri.NetworkError {
            return NavigationUri.NetworkError(errorType)
        }

        override fun createFragment(): NetworkErrorFragment {
            return NetworkErrorFragment()
        }
    }
}
