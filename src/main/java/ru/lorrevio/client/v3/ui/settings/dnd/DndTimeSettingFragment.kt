/*
 * Compose-based screen for editing a Dnd time window. The view renders DndTimeSettingScreen from
 * the view model's state flow and hands it the setFrom, setTo and setDndPeriod callbacks.
 * ObserveEffect turns one-off view model events into closing the screen or showing an error
 * notice.
 */
package ru.lorrevio.client.v3.ui.settings.dnd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import javax.inject.Inject
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import unnamed.BackStackDestination
import unnamed.Scopes
import unnamed.BaseNavigationFragment
import unnamed.InsetsApplier
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.RequestKeys
import unnamed.BottomMenuItem
import unnamed.FragmentTags
import unnamed.createComposeView
import unnamed.sendFragmentResult

class DndTimeSettingFragment  : BaseNavigationFragment() {

    @Inject
    internal lateinit var noticeInteractor: NoticeInteractor

    val viewModel: DndTimeSettingViewModel by lazy {
        getViewModel(
            clazz = DndTimeSettingViewModel::class.java,
            viewModelScope = VMScope.OWN
        )
    }

    /**
     * This applier is handed to the base class through insetsHandler.
     */
    private val insetsApplier: InsetsApplier = Scopes.create()

    override val insetsHandler: InsetsApplier? get() {
        return insetsApplier
    }

    /**
     * The close result, with an empty Bundle, is sent before navigateBack, so the listener for
     * that request key receives it as the screen leaves.
     */
    private fun close() {
        sendFragmentResult(RequestKeys.Keys.close(), Bundle())
        navigateBack()
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // collectAsState recomposes the screen each time the state flow emits a new value.
            val state by viewModel.state.collectAsState()
            DndTimeSettingScreen(
                state,
                viewModel::setFrom,
                viewModel::setTo,
                viewModel::setDndPeriod
            )
            ObserveEffect()
        }
    }

    @Composable
    private fun ObserveEffect() {
        // Close ends the screen through close(). ShowError shows an error notice on the hosting
        // activity and leaves the screen open.
        CollectEvent(viewModel.events) { effect ->
            when (effect) {
                DndTimeSettingViewModel.Event.Close -> close()
                DndTimeSettingViewModel.Event.ShowError -> noticeInteractor.showErrorNotice(requireActivity())
            }
        }
    }

    //region Navigation ============================================================================
    class DndTimeSettingFragmentFactory : BottomMenuItem() {

        /**
         * nextFragmentTag() runs once when the factory is constructed, so each factory instance
         * keeps one named back-stack entry.
         */
        override val tabType: BackStackDestination? = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override fun instantiateFragment(): DndTimeSettingFragment {
            return DndTimeSettingFragment()
        }

        /**
         * Returning null means no argument Bundle is supplied for the fragment.
         */
        override fun createArguments(): Nothing? {
            return null
        }
    }
    //endregion Navigation =========================================================================
}
