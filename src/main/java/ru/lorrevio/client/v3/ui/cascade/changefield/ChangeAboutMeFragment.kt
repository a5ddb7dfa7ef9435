/*
 * Runs a Compose screen for editing a free-text "about me" field. The composed view collects
 * AboutMeViewModel.state, renders it through Screen, and sends typing and save clicks back to
 * viewModel.handleEvent as UiEvent values. Save outcomes arrive on viewModel.result and are passed
 * through HandleEvent to handleEffect. On success, the saved field is posted as a fragment result
 * and the screen navigates back. On a network failure, only a notice is shown. The nested
 * FragmentFactory lets the screen be opened as a bottom menu destination.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResult

import javax.inject.Inject

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputFieldSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.TextArea
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent

import androidx.compose.foundation.text.BasicText
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.ChangeAboutMeComposables
import unnamed.BackStackDestination
import unnamed.FragmentTags
import unnamed.LoadingIndicator
import unnamed.NoticePresenter
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryButton
import unnamed.RequestKeys
import unnamed.ScreenStore
import unnamed.createComposeView

class ChangeAboutMeFragment : BaseNavigationFragment() {

    class FragmentFactory : BottomMenuItem() {
        /**
         * The tag is taken once per factory instance, so every read of tabType on the same factory
         * returns the same back stack entry.
         */
        private val info = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override val tabType get() = info

        override fun instantiateFragment(): ChangeAboutMeFragment {
            return ChangeAboutMeFragment()
        }

        /**
         * No arguments bundle is passed, so the screen takes everything it shows from the view
         * model.
         */
        override fun createArguments() = null

        companion object {
            // Combined flags of the menu item and its back stack destination
            @JvmField
            val FLAGS: Int = BottomMenuItem.FLAGS or BackStackDestination.BACK_STACK_DEFAULT_FLAGS
        }
    }

    /**
     * This is a lateinit injected field. It must be set before handleEffect reaches the
     * FailedNetwork branch, or reading it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var noticeInteractor: NoticePresenter

    /**
     * The store is created once with the fragment, and insetsHandler returns this same instance on
     * every access.
     */
    private val screenStore = ScreenStore.create()

    override val insetsHandler get() = screenStore

    /**
     * The view model is resolved on first access. In this code that happens inside the
     * composition, not at fragment construction.
     */
    val viewModel: AboutMeViewModel by lazy { extractViewModel(AboutMeViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeView {
            // collectAsState subscribes to the state flow, and each new value recomposes Screen
            // with the latest UiState.
            val uiState = viewModel.state.collectAsState().value
            Screen(
                uiState = uiState,
                emitEvent = viewModel::handleEvent
            )

            // One-off save outcomes travel separately from state and are dispatched to
            // handleEffect rather than rendered.
            val event = viewModel.result
            HandleEvent(event) { result ->
                handleEffect(result)
            }
        }
    }

    @Composable
    fun Screen(
        uiState: UiState,
        emitEvent: (UiEvent) -> Unit,
    ) {
        Scaffold(
            topBar = ChangeAboutMeComposables.toolbarLambda,
            containerColor = AppTheme.colors.background.primary,
            contentWindowInsets = toolbarWindowInsets(),
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Initialization shows only the loading indicator. The text, field and button
                // appear once the view model emits Default.
                when (uiState) {
                    is UiState.Initialization -> {
                        LoadingIndicator()
                    }

                    is UiState.Default -> {
                        BasicText(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 24.dp
                                ),
                            text = stringResource(R.string.help_other_know_you_better_tell_about_you),
                            style = AppTypography.body1.copy(
                                color = AppTheme.colors.text.primary,
                            )
                        )
                        val resources = LocalResources.current
                        // Read once per composition lifetime
                        val maxLength = remember { resources.getInteger(R.integer.about_me_field_max_length) }
                        // The field is controlled: it displays inputAboutMe, and each edit is sent
                        // as AboutMeInput, so the visible text changes only when new state comes
                        // back.
                        TextArea(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            value = uiState.inputAboutMe,
                            onValueChanged = {
                                emitEvent(UiEvent.AboutMeInput(it))
                            },
                            size = InputFieldSize.L,
                            maxLenght = maxLength,
                        )
                        // The weighted spacer takes the leftover column height, which pushes the
                        // save button to the bottom of the screen.
                        Spacer(modifier = Modifier.weight(1.0f))
                        // Both enabled and loading come straight from state, so the view model
                        // alone decides when saving is allowed and when progress is shown.
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            text = stringResource(R.string.action_save),
                            onClick = {
                                emitEvent(UiEvent.SaveClick)
                            },
                            enabled = uiState.saveEnabled,
                            loading = uiState.saveInProgress,
                            size = ComponentSize.LARGE,
                        )
                    }
                }
            }
        }
    }

    private fun handleEffect(result: AboutMeViewModel.SaveResult) {
        when (result) {
            is AboutMeViewModel.SaveResult.ChangeSuccess -> {
                // The result is posted under the CHANGE_ABOUT_ME_FRAGMENT key before navigating
                // away, so the fragment listening for that key gets the saved field.
                setFragmentResult(
                    FragmentTags.CHANGE_ABOUT_ME_FRAGMENT,
                    Bundle().apply {
                        // The saved field from ChangeSuccess is written into the bundle through
                        // the CHANGE_ABOUT_ME request key.
                        RequestKeys.CHANGE_ABOUT_ME.putField(this, result.field)
                    },
                )
                // The safe call means that when no router is available, the result is still posted
                // but the screen stays open.
                getNavigationHostRouter()?.backOrFinish()
            }

            // No navigation happens here, so the user stays on the screen with the typed text
            // still in state and can press save again.
            AboutMeViewModel.SaveResult.FailedNetwork -> {
                noticeInteractor.showNetworkLostNotice(requireActivity())
            }
        }
    }

    sealed class UiEvent {
        data class AboutMeInput(val aboutMe: String) : UiEvent()
        data object SaveClick : UiEvent()
    }

    sealed class UiState {
        data object Initialization : UiState()
        /**
         * Holds both the stored text and the text being edited. The screen renders only
         * inputAboutMe, along with the two flags that drive the save button.
         */
        data class Default(
            val currentAboutMe: String,
            val inputAboutMe: String,
            val saveEnabled: Boolean,
            val saveInProgress: Boolean,
        ) : UiState()
    }
}
