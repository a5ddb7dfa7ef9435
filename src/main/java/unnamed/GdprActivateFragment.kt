/*
 * Shows the GDPR activation Compose screen inside a Fragment and connects it to its view model and
 * the navigation router. Agreeing passes the entered text to the view model. A success event then
 * posts an empty result under the gdprActivate request key and leaves the screen, while an error
 * event shows the network-lost notice. Cancelling opens the reject screen, and the system back
 * press is swallowed, so only these two buttons move the user on.
 */
package unnamed

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import unnamed.BackStackDestination.NamedBackStackEntry
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import javax.inject.Inject
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.feature.gdpr.presentation.activate.GdprActivateScreen
import ru.lorrevio.client.feature.gdpr.presentation.activate.GdprActivateViewModel
import ru.lorrevio.client.feature.gdpr.presentation.reject.GdprRejectFragment

class GdprActivateFragment : BaseNavigationFragment() {
    override val insetsHandler = Scopes.create()
    @Inject lateinit var noticeInteractor: NoticePresenter

    /**
     * Created on first access rather than when the fragment is constructed.
     */
    private val viewModel: GdprActivateViewModel by lazy {
        createViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = androidx.compose.ui.platform.ComposeView(requireContext()).apply {
        setContent { GdprActivateContent() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so observers are dropped with the view and added again for
        // each new view.
        viewModel.errorEvent.observe(viewLifecycleOwner, {
            showNotice()
        })
        viewModel.successEvent.observe(viewLifecycleOwner, {
            onCloseEvent()
        })
    }

    private fun createViewModel() = extractViewModel(GdprActivateViewModel::class.java)

    private fun onCloseEvent() {
        // Posted before backing out so the listener on this key receives it; the bundle is empty,
        // so only its arrival signals success.
        FragmentResults.setResult(this, RequestKeys.gdprActivate(), Bundle())
        // Skipped when no router is available.
        navigationHostRouter?.backOrFinish()
    }

    private fun showNotice() {
        noticeInteractor.showNetworkLostNotice(requireActivity())
    }

    @Composable
    private fun GdprActivateContent() {
        // Swallows back presses while the screen is shown.
        BackHandler(onBack = ::noOp)

        GdprActivateScreen(
            isLoading = viewModel.isLoading,
            onAgreeClick = ::onInputChanged,
            onCancelClick = ::onRejectClick
        )
    }

    private fun onInputChanged(input: String) {
        viewModel.onAgreeClick(input)
    }

    private fun onRejectClick() {
        navigationHostRouter?.navigateTo(GdprRejectFragment.Screen(false))
    }

    private fun noOp() { /* NOOP */ }

    /**
     * Navigation target that carries no arguments (a null bundle) and builds a new fragment on
     * each createFragment call.
     */
    class Screen : SupportNavigationTarget() {
        override fun toNavigationUri(): NavigationUri.GdprActivate = NavigationUri.GdprActivate
        override val tabType: NamedBackStackEntry = NamedBackStackEntry(ScreenNames.gdprActivate())
        override fun toBundle() = null

        override fun createFragment() = GdprActivateFragment()
    }
}
