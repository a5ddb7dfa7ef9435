/*
 * Shows a checkbox list of travel options and saves the chosen set. When the fragment is created,
 * it collects viewModel.travelFilters and passes each emission into the shared MultiChoiceState,
 * whose choices list the composed screen renders and toggles. The screen's mode comes from
 * viewModel.listState: a loader while Initialization, and the list with a save button when
 * Default. Save hands the current choices to the view model, and its loadState events either show
 * a network notice or publish an empty fragment result and navigate back. The nested Factory
 * builds the fragment with no arguments.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.cascade.compose.DatingFieldArt
import ru.lorrevio.client.v3.ui.common.compose.fragment.MultiChoiceState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import unnamed.AppScopes
import unnamed.AppTheme
import unnamed.BaseNavigationFragment
import unnamed.FragmentResults
import unnamed.FragmentTags
import unnamed.ChoiceItem
import unnamed.CascadeBaseFieldScreen
import ru.lorrevio.client.v3.ui.common.compose.ui.component.FullsizeBirdLoader as FullscreenLoader
import unnamed.ListItemCheckbox
import unnamed.BackStackDestination
import unnamed.NavigationRoute
import unnamed.NoticePresenter
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryButton
import unnamed.Scopes
import unnamed.composeView

/**
 * Lets the user pick travel options from a checkbox list and save them.
 */
class ChangeTravelListFragment : BaseNavigationFragment() {

    override val insetsHandler = Scopes.create()

    /**
     * Resolved lazily on first use, in onCreate. This one state object is shared by the collector
     * there and by the composed screen, so both work on the same choices.
     */
    private val composeFragment by lazy {
        extractViewModel(MultiChoiceState::class.java)
    }

    /**
     * Also lazy. It supplies the travel filters, the screen mode and the load events this fragment
     * reacts to.
     */
    private val viewModel by lazy {
        extractViewModel(ChangeTravelViewModel::class.java)
    }

    lateinit var factory: AppScopes

    /**
     * Must be assigned before use, since reading it unset throws
     * UninitializedPropertyAccessException. Here it is used only for the network-lost notice.
     */
    lateinit var noticeInteractor: NoticePresenter

    /**
     * Initialization shows the full-screen loader. Default shows the list, and its saving flag
     * puts the save button into its loading look and blocks repeat taps.
     */
    sealed class ViewState {
        data object Initialization : ViewState()
        data class Default(val saving: Boolean) : ViewState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched on lifecycleScope, so collection ends when the fragment is destroyed. Starting
        // it in onCreate rather than onCreateView runs it once per fragment instance instead of
        // once per created view.
        lifecycleScope.launch {
            // Each emission is destructured into two parts and passed to setup, together with true
            // and Int.MAX_VALUE.
            viewModel.travelFilters.collect { (profileTravel, userTravel) ->
                composeFragment.setup(profileTravel, userTravel, true, Int.MAX_VALUE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // collectAsState recomposes the screen whenever listState emits a new mode.
        val state by viewModel.listState.collectAsState()
        // Held as a SnapshotStateList, so changes to it trigger recomposition of the rows that
        // read it.
        val selected = composeFragment.choices
        // The onSave lambda reads choices when tapped, not when composed, so a save carries the
        // selection as it stands at that moment.
        Screen(
            state = state,
            selected = selected,
            onToggle = { item -> composeFragment.onItemClicked(item) },
            onSave = { viewModel.updateCountryVisibility(composeFragment.choices) }
        )
        // Handles each event from loadState: an error shows a notice, and success closes the
        // screen.
        HandleEvent(viewModel.loadState) { event ->
            when (event) {
                ChangeTravelViewModel.LoadState.ErrorState -> noticeInteractor.showNetworkLostNotice(requireActivity())
                ChangeTravelViewModel.LoadState.SuccessState -> {
                    // Sets an empty result under FragmentResults.requestKey() before leaving, so a
                    // listener registered for that key is notified. The Bundle carries no data.
                    setFragmentResult(FragmentResults.requestKey(), Bundle())
                    // The router may be null, and in that case no navigation happens.
                    getNavigationHostRouter()?.backOrFinish()
                }
            }
        }
    }

    @Composable
    fun Screen(
        state: ViewState,
        selected: SnapshotStateList<ChoiceItem>,
        onToggle: (ChoiceItem) -> Unit,
        onSave: () -> Unit,
    ) {
        Scaffold(
            topBar = { ComposeToolbar(state = rememberToolbarState(visible = true, showBackArrow = true)) },
            containerColor = AppTheme.colors.background.primary,
            contentWindowInsets = toolbarWindowInsets()
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                when (state) {
                    ViewState.Initialization -> FullscreenLoader()
                    is ViewState.Default -> Box {
                        CascadeBaseFieldScreen(DatingFieldArt.forTrips(), null) { with(it) {
                            // The key joins all five item fields with underscores. For example,
                            // title "Beach", value 3, isMarked false, isEnabled true and
                            // isSelected true give "Beach_3_false_true_true". Toggling a row
                            // changes its key, so the lazy list treats it as a new item.
                            items(
                                count = selected.size,
                                key = { index ->
                                    val item = selected[index]
                                    "${item.title}_${item.value}_${item.isMarked}_${item.isEnabled}_${item.isSelected}"
                                },
                                contentType = { 1 }
                            ) { index ->
                                val item = selected[index]
                                // The test tag uses the row index, so tags follow position rather
                                // than item identity.
                                ListItemCheckbox(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .testTag("check_box_$index"),
                                    title = item.title,
                                    size = ComponentSize.MEDIUM,
                                    enabled = item.isEnabled,
                                    joinedTop = false,
                                    checked = item.isSelected,
                                    joinedBottom = false,
                                    onClick = { onToggle(item) }
                                )
                            }
                            // Leaves room at the end of the list for the save button
                            item { Spacer(modifier = Modifier.height(80.dp)) }
                        } }
                        // The button is aligned to the bottom of the Box and overlaps the list,
                        // which is why the list ends with an 80dp spacer.
                        PrimaryButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .padding(16.dp),
                            text = stringResource(R.string.action_save),
                            size = ComponentSize.LARGE,
                            enabled = true,
                            loading = state.saving,
                            onClick = {
                                if (!state.saving) {
                                    // Skipped while saving is true, so repeated taps during a save
                                    // do not start another one.
                                    onSave()
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * This fragment does not need any navigation parameters!
     */
    internal class Factory : NavigationRoute() {

        /**
         * The initializer runs for each Factory instance, so each one takes a new tag from
         * FragmentTags.nextFragmentTag() to name its back-stack entry.
         */
        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override fun createArguments(): Nothing? {
            return null
        }

        override fun instantiateFragment(): ChangeTravelListFragment {
            return ChangeTravelListFragment()
        }

    }

}
