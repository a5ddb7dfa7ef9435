/*
 * Shows a full-screen network error that the user cannot dismiss. The error type travels in the
 * fragment arguments, onCreate hands it to the view model, and the Compose content renders
 * checkingState with a retry action. The screen closes itself when the view model's event channel
 * emits anything. NetworkErrorFragmentScreen is the navigation target that writes those arguments
 * and creates the fragment.
 */
package unnamed

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Observer
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.network.NetworkErrorType
import ru.lorrevio.client.v3.ui.network.NetworkErrorViewModel

class NetworkErrorFragment : BaseNavigationFragment() {
    val stateHolderFactory: ScreenStore = Scopes.create()

    val viewModel: NetworkErrorViewModel by lazy { extractViewModel(NetworkErrorViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without the arguments that
        // NetworkErrorFragmentScreen sets.
        viewModel.observeNetworkState(with(BundleArgs) { requireArguments().bndlNetworkErrorType })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // An empty handler consumes back presses, so only the view model's event can close the
            // screen.
            BackHandler {
                // Do not close on back press
            }

            val state = viewModel.checkingState.collectAsState()

            NetworkErrorScreen(
                stateHolder = state,
                onRetry = {
                    viewModel.retryCheck()
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any emitted value triggers navigation back. Binding to the view lifecycle stops delivery
        // once the view is gone, and a null router does nothing.
        viewModel.eventChannel.observe(
            viewLifecycleOwner, Observer {
                navigationHostRouter?.backOrFinish()
            }
        )
    }

    override val insetsHandler get() = stateHolderFactory

    class NetworkErrorFragmentScreen(val errorType: NetworkErrorType) :
        SupportNavigationTarget() {

        val popAction = BackStackDestination.NamedBackStackEntry(FragmentTags.networkErrorFragmentTag())

        override fun createArguments(): Bundle = Bundle().apply {
            with(BundleArgs) { bndlNetworkErrorType = errorType }
        }

        override fun toNavigationUri(): NavigationUri.NetworkError = NavigationUri.NetworkError(errorType)

        override val tabType: BackStackDestination.NamedBackStackEntry  get() = popAction

        override fun createFragment(): NetworkErrorFragment = NetworkErrorFragment()
    }
}
