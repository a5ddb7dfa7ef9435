/*
 * Shows a form where the user edits and saves their name, with ChangeNameViewModel holding the
 * logic. The fragment collects the view model's state and draws either a loading indicator or the
 * input form. Typing and save clicks go back to the view model as ChangeNameScreenUiEvent values.
 * One-off outcomes from viewModel.result either publish the saved name as a fragment result and
 * leave the screen, or show a network-lost notice. A nested provider builds the fragment with a
 * flag that picks the explanatory text, and maps the screen to a navigation URI.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import android.os.Bundle
import unnamed.BackStackDestination
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResult
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.BaseNavigationFragment
import unnamed.FragmentResults
import unnamed.LoadingIndicator
import unnamed.InputError
import unnamed.ErrorResolver
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.NameResultBundle
import unnamed.NameRulesBottomSheet
import unnamed.NoticePresenter
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import unnamed.SupportNavigationTarget
import unnamed.TrailingIcon
import unnamed.ScreenStore
import unnamed.createComposeView

class ChangeNameFragment : BaseNavigationFragment() {

    /**
     * Created once per fragment instance and handed out as the insets handler below.
     */
    private val screenConfig = ScreenStore.create()

    /**
     * Resolved lazily, on first access, which happens while the Compose content is first composed
     * in onCreateView.
     */
    private val viewModel by lazy { extractViewModel(ChangeNameViewModel::class.java) }

    /**
     * Must be assigned before a FailedNetwork outcome arrives, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var noticeInteractor: NoticePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return createComposeView {
            // collectAsState makes each new state emitted by the view model recompose the whole
            // screen.
            val screenState by viewModel.state.collectAsState()

            Screen(
                screenState,
                viewModel::handleEvent
            )

            // Outcomes are kept apart from the rendered state, so navigation and notices are
            // driven only from this handler.
            HandleEvent(viewModel.result) { event ->
                when (event) {
                    is ChangeNameViewModel.Outcome.ChangeSuccess -> {
                        ErrorResolver.publishError(2)
                        // The result is published before dismissing, so it is set while this
                        // fragment is still in its router's stack. Listeners on the change-field request
                        // key receive the saved name in the bundle.
                        setFragmentResult(
                            FragmentResults.requestKey(),
                            Bundle().apply { NameResultBundle.putResult(this, event.field) }
                        )
                        // If no router is found, nothing navigates, but the fragment result above
                        // has already been set.
                        getNavigationHostRouter()?.backOrFinish()
                    }

                    ChangeNameViewModel.Outcome.FailedNetwork -> {
                        // requireActivity throws if the fragment is no longer attached when this
                        // outcome is handled.
                        noticeInteractor.showNetworkLostNotice(requireActivity())
                    }
                }
            }
        }
    }

    override val insetsHandler: InsetsApplier get() = screenConfig

    /**
     * Draws only what screenState holds. The only local state it keeps is the rules sheet and the
     * coroutine scope used to open it.
     */
    @Composable
    fun Screen(
        screenState: ChangeNameScreenState,
        onEvent: (ChangeNameScreenUiEvent) -> Unit
    ) {
        val nameRulesBottomSheetState = rememberMambaBottomSheetState()
        // A scope is needed because the sheet's show() is launched as a coroutine from the icon's
        // click handler, outside composition.
        val coroutineScope = rememberCoroutineScope { EmptyCoroutineContext }
        val containerColor = AppTheme.colors.background.primary
        val contentInsets = toolbarWindowInsets()

        Scaffold(
            topBar = { ComposeToolbar(state = rememberToolbarState(visible = true, showBackArrow = true), title = stringResource(R.string.app_menu_name)) },
            containerColor = containerColor,
            contentWindowInsets = contentInsets
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // Initialization shows only the loader, while Default shows the text, the input,
                // and the save button.
                when (screenState) {
                    is ChangeNameScreenState.Initialization -> {
                        LoadingIndicator()
                    }

                    is ChangeNameScreenState.Default -> {
                        val resources = LocalResources.current
                        // Computed once while this branch stays in composition. A missing
                        // arguments bundle gives null, and null == true is false, so the default
                        // text is chosen. Only an explicit true argument selects the rejected-name
                        // text.
                        val screenText: String = remember {
                            if (arguments?.getBoolean(ARG_NEED_SHOW_REJECTED_DESCRIPTION) == true) {
                                resources.getString(R.string.your_name_was_rejected_input_new)
                            } else {
                                resources.getString(R.string.be_yourself_true_name_make_trust)
                            }
                        }

                        BasicText(
                            text = screenText,
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 24.dp,
                            ),
                            style = AppTypography.caption1.copy(color = AppTheme.colors.text.secondary)
                        )

                        InputField(
                            modifierWrapper = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            value = screenState.nameInput,
                            label = stringResource(id = R.string.app_menu_name),
                            error = screenState.inputError,
                            trailingIcon = remember {
                                // Kept with remember so the same icon and click lambda are reused
                                // across recompositions. It captures the remembered scope and
                                // sheet state.
                                TrailingIcon(R.drawable.ic_question_in_bllack_circle) {
                                    coroutineScope.launch { nameRulesBottomSheetState.show() }
                                }
                            },
                            onValueChange = { input -> onEvent(ChangeNameScreenUiEvent.NameInput(input)) },
                            editable = true
                        )

                        // The weighted spacer takes the free height of the Column, which pushes
                        // the save button to the bottom.
                        Spacer(modifier = Modifier.weight(1f))

                        // Both enabled and loading come from state, so the view model alone
                        // decides when saving is allowed and when it is shown as in progress.
                        PrimaryAccentButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            text = stringResource(id = R.string.action_save),
                            enabled = screenState.saveEnabled,
                            loading = screenState.saveInProgress,
                            size = ComponentSize.LARGE,
                            onClick = { onEvent(ChangeNameScreenUiEvent.SaveClick) },
                        )
                    }
                }

                // Placed outside the when, so the sheet is composed in both states, but only the
                // trailing icon in Default opens it.
                NameRulesBottomSheet(nameRulesBottomSheetState)
            }
        }
    }

    sealed class ChangeNameScreenState {
        data object Initialization : ChangeNameScreenState()

        /**
         * currentName is kept alongside nameInput. Screen itself renders only the input, the
         * error, and the two button flags.
         */
        data class Default(
            val currentName: String,
            val nameInput: String,
            val inputError: InputError?,
            val saveEnabled: Boolean,
            val saveInProgress: Boolean
        ) : ChangeNameScreenState()
    }

    sealed class ChangeNameScreenUiEvent {
        data object SaveClick : ChangeNameScreenUiEvent()

        /**
         * Carries the full field text after each edit, not just the change.
         */
        data class NameInput(val name: String) : ChangeNameScreenUiEvent()
    }

    /**
     * Carries the rejected-description flag into both the fragment arguments and the navigation
     * URI.
     */
    class ChangeNameFragmentProvider(
        private val needShowRejectedDescription: Boolean
    ) : SupportNavigationTarget() {

        /**
         * Evaluated when the provider is constructed, so each provider instance gets its own tag
         * from FragmentTags.nextFragmentTag().
         */
        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override fun createFragment(): ChangeNameFragment = ChangeNameFragment()

        override fun createArguments(): Bundle = Bundle().apply {
            // Read back in Screen to pick between the rejected-name text and the default text.
            putBoolean(ARG_NEED_SHOW_REJECTED_DESCRIPTION, needShowRejectedDescription)
        }

        override fun toNavigationUri(): NavigationUri.ChangeName =
            NavigationUri.ChangeName(needShowRejectedDescription)
    }

    companion object {

        /**
         * The single key shared by the provider, which writes the flag, and Screen, which reads
         * it.
         */
        const val ARG_NEED_SHOW_REJECTED_DESCRIPTION = "ARG_NEED_SHOW_REJECTED_DESCRIPTION"
    }
}
