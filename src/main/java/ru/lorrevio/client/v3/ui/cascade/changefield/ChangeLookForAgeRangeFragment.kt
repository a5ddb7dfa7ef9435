/*
 * Lets the user pick an age range with a slider and saves it through a view model. The fragment
 * collects the view model's state flow into Compose. It shows a loading indicator while the state
 * is Init, and a slider with a save button once the state is Normal. Finished slider drags go to
 * onRangeSelected, and the button calls submitChange. One-off events from the view model either
 * show a network-lost notice, or publish the changed field as a fragment result and navigate back.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResult

import javax.inject.Inject

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.cascade.compose.DatingFieldArt
import ru.lorrevio.client.v3.ui.common.compose.ui.component.RangeSlider
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberRangeSliderState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.DatingFieldExtractor
import unnamed.CascadeBaseFieldScreen
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.LoadingIndicator
import unnamed.NoticePresenter
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryButton
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.createComposeView

class ChangeLookForAgeRangeFragment: BaseNavigationFragment() {

    /**
     * Init lasts until the view model delivers data, and Normal carries everything the slider
     * screen reads.
     */
    sealed class ScreenState {

        data object Init : ScreenState()

        /**
         * selectedRange becomes the slider's active range, maxRange is passed as the slider's
         * maxRange and is also the count in the plural title, and saveEnabled gates the save
         * button.
         */
        data class Normal(
            val initialRange: IntRange,
            val selectedRange: IntRange,
            val maxRange: Int,
            val saveEnabled: Boolean,
            val saving: Boolean,
        ) : ScreenState()
    }

    /**
     * Fragment factory
     */
    class ChangeLookForAgeRangeFragmentFactory : BottomMenuItem() {
        /**
         * The named back-stack entry built from FragmentTags.changeLookForAgeRange() identifies
         * this screen to the navigation stack.
         */
        override val tabType: BackStackDestination.NamedBackStackEntry =
            BackStackDestination.NamedBackStackEntry(FragmentTags.changeLookForAgeRange())

        /**
         * No arguments are passed because the fragment takes its data from the view model rather
         * than from a Bundle.
         */
        override fun createArguments(): Nothing? {
            return null
        }

        override fun instantiateFragment(): ChangeLookForAgeRangeFragment {
            return ChangeLookForAgeRangeFragment()
        }
    }

    /**
     * Declared lazy so the lookup is deferred until the first read, which happens inside the
     * composition set up by onCreateView, not when the fragment object is constructed.
     */
    private val viewModel: ChangeLookForAgeViewModel by lazy {
        extractViewModel(ChangeLookForAgeViewModel::class.java)
    }

    /**
     * This is lateinit, so it must be injected before an Error event is handled, or reading it
     * throws.
     */
    @Inject
    internal lateinit var noticeInteractor: NoticePresenter

    override val insetsHandler: InsetsApplier = Scopes.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {

        // Each new value on viewModel.state recomposes Screen with it.
        val uiState by viewModel.state.collectAsState()

        // UI region
        Screen(uiState)

        // Effects
        HandleEvent(viewModel.events) { event ->
            when (event) {
                // The notice is tied to the host activity, and requireActivity throws if the
                // fragment is no longer attached when the event arrives.
                ChangeLookForAgeViewModel.LookForAgeState.Error -> noticeInteractor.showNetworkLostNotice(requireActivity())
                is ChangeLookForAgeViewModel.LookForAgeState.SuccessChange -> {
                    // The result is set before navigating back so the screen that opened this one
                    // finds the changed field under RequestKeys.fieldChanged() when it resumes.
                    setFragmentResult(
                        RequestKeys.fieldChanged(),
                        Bundle().apply { DatingFieldExtractor.put(this, event.field) })
                    // If no router is found the safe call skips navigation, but the result set
                    // above still stands.
                    getNavigationHostRouter()?.backOrFinish()
                }
            }
        }
    }

    @Composable
    private fun Screen(state: ScreenState) {
        // Read once per composition and used below to resolve the plural form of the years count.
        val resources = LocalResources.current
        Scaffold(
            containerColor = AppTheme.colors.background.primary,
            topBar = { ComposeToolbar(state = rememberToolbarState(visible = true, showBackArrow = true)) },
            contentWindowInsets = toolbarWindowInsets(),
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it)
                ) {
                    when (state) {
                        ScreenState.Init -> {
                            LoadingIndicator()
                        }

                        is ScreenState.Normal -> {
                            // The slider's bounds are fixed at 18 to 80 and remembered across
                            // recompositions, independent of the view model's state.
                            val fullRange = remember {
                                IntRange(18, 80)
                            }
                            // The slider state holds the live thumb positions while dragging, and
                            // the view model only receives the range when a drag finishes. For
                            // example, dragging the end from 30 to 35 updates the header at once
                            // and calls onRangeSelected with the final range on release.
                            val rangeState = rememberRangeSliderState(
                                valueRange = fullRange,
                                activeRange = state.selectedRange,
                                maxRange = state.maxRange,
                                onValueChangeFinished = { _, range -> viewModel.onRangeSelected(range) },
                            )

                            // weight(1f) gives the Box all the column height left under the
                            // toolbar, so the button aligned to its bottom sits at the screen
                            // bottom.
                            Box(Modifier.weight(1f)) {
                                CascadeBaseFieldScreen(
                                    art = DatingFieldArt.forTurtle(),
                                    title = null,
                                    contentProvider = {
                                        it.item {
                                            // The title formats the plural of maxRange into the
                                            // choose-age string, using maxRange both to pick the
                                            // plural form and as the number shown.
                                            BasicText(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(horizontal = 16.dp)
                                                    .padding(bottom = 24.dp),
                                                style = AppTypography.title1.copy(color = AppTheme.colors.text.primary),
                                                text = stringResource(
                                                    R.string.choose_age_of_interlocutors,
                                                    resources.getQuantityString(
                                                        R.plurals.plurals_years,
                                                        state.maxRange,
                                                        state.maxRange,
                                                    )
                                                ),
                                            )
                                        }

                                        it.item {
                                            // Reads the slider state rather than
                                            // state.selectedRange, so the text follows the thumbs
                                            // during a drag, for example showing 25—35.
                                            BasicText(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(horizontal = 16.dp)
                                                    .padding(bottom = 16.dp),
                                                style = AppTypography.headline1.copy(color = AppTheme.colors.text.primary),
                                                text = "${rangeState.startValue.intValue}—${rangeState.endValue.intValue}"
                                            )
                                        }

                                        it.item {
                                            // Bound to the same rangeState as the header text
                                            // above, so both stay in step.
                                            RangeSlider(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(horizontal = 16.dp),
                                                rangeSliderState = rangeState,
                                            )
                                        }
                                    },
                                )

                                // Drawn over the bottom of the Box on top of the field list, and
                                // clickable only while state.saveEnabled is true.
                                PrimaryButton(
                                    onClick = { viewModel.submitChange() },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp)
                                        .align(Alignment.BottomCenter),
                                    text = stringResource(R.string.action_save),
                                    enabled = state.saveEnabled,
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}
