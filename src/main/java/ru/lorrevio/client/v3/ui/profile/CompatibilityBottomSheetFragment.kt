/*
 * Shows a bottom-sheet dialog with a compatibility percentage for another profile, text supplied
 * by a view model, and a button that leads into chat. CompatibilityArgs packs the target id and
 * the percent into the fragment's argument Bundle. onCreate reads the id back and starts the view
 * model's check, or dismisses the sheet when the id is missing. ScreenBody collects the view
 * model's state and draws a preloader, an error stub with retry, or the text with a chat button.
 * Navigation events from the view model open the chat and close the sheet, so arguments must be
 * set before onCreate, where requireArguments would otherwise throw.
 */
package ru.lorrevio.client.v3.ui.profile

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.common.compose.ui.component.OtherErrorStub
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.BackStackDestination
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.CompatibilityBackground
import unnamed.CompatibilityPreloader
import unnamed.FragmentTags
import unnamed.InjectableFragment
import unnamed.PrimaryAccentButton

class CompatibilityBottomSheetFragment : InjectableFragment() {

    /**
     * Describes how to open the sheet. Each instance gets its own dialog back-stack tag, taken
     * once when the object is built.
     */
    class CompatibilityArgs(
        private val compatibilityPersent: Int,
        private val targetId: Long
    ) : BottomMenuItem() {

        /**
         * Writes both values through BundleArgs properties. onCreate reads bndlProfileId and
         * ScreenBody reads bndlCompatibilityPercent, so both sides must use the same properties.
         */
        override fun createArguments() = Bundle().apply {
            with(BundleArgs) { bndlProfileId = targetId }
            with(BundleArgs) { bndlCompatibilityPercent = compatibilityPersent }
        }

        override val tabType = BackStackDestination.DialogBackStackEntry(FragmentTags.nextFragmentTag())

        override fun instantiateFragment() = CompatibilityBottomSheetFragment()
    }

    @Inject
    protected lateinit var navigator: Navigator

    /**
     * Built on first access, which first happens in onCreate, not when the fragment is
     * constructed.
     */
    private val viewModel: CompatibilityViewModel by lazy {
        provideViewModel(CompatibilityViewModel::class.java, VMScope.OWN)
    }

    // ------- Life cycle ------- //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null profile id closes the sheet without starting any check.
        when (val id = with(BundleArgs) { requireArguments().bndlProfileId }) {
            null -> dismiss()
            else -> {
                viewModel.checkCompatibility(id.toLong())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog?)?.let {
            val dialog = it
            val behavior = dialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    // ------- View Content ------- //

    @Composable
    override fun ScreenBody() {
        val state = viewModel.state.collectAsState().value
        // remember reads the argument once and keeps it, so recompositions caused by state changes
        // don't read the Bundle again.
        val compatibilityPercent = remember { with(BundleArgs) { requireArguments().bndlCompatibilityPercent } }
        val modifier = Modifier

        // The header sits outside the state switch, so the percent shows in every state, including
        // loading and error.
        BasicText(
            text = stringResource(R.string.compatibility_percent, compatibilityPercent),
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp, bottom = 12.dp),
            style = AppTypography.headline1.copy(
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center
            ),
            maxLines = 1
        )
        when (state) {
            is ScreenState.Initializing -> {
                CompatibilityPreloader()
            }

            is ScreenState.Error -> {
                Column {
                    // weight(1f) lets the stub fill the Column height left over. Its click sends
                    // RetryClick to the view model.
                    OtherErrorStub(
                        modifier = modifier.fillMaxWidth().weight(1f),
                        onClick = { viewModel.handleEvent(ScreenEvent.RetryClick) }
                    )
                    // Adds space the height of the navigation bar inset, so content stays clear of
                    // the system navigation bar.
                    Spacer(modifier = modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
                }
            }

            is ScreenState.Ready -> {
                // The backdrop is drawn first, so the Column is painted over it.
                Box {
                    // Fixed-height backdrop pinned to the bottom of the sheet
                    CompatibilityBackground(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(356.dp)
                            .align(Alignment.BottomCenter)
                    )
                    Column {
                        // weight(1f) comes before verticalScroll. The text takes the space between
                        // the header and the button and scrolls when it is long, which keeps the
                        // button on screen.
                        BasicText(
                            text = state.text,
                            modifier = modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = 24.dp)
                                .padding(top = 32.dp, bottom = 12.dp),
                            style = AppTypography.body2.copy(
                                color = AppTheme.colors.text.primary,
                                textAlign = TextAlign.Start
                            )
                        )
                        // The click sends GoChatClick. The view model answers through its
                        // navigation stream, which is handled below.
                        PrimaryAccentButton(
                            { viewModel.handleEvent(ScreenEvent.GoChatClick) },
                            modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
                            ComponentSize.LARGE,
                            stringResource(R.string.go_into_chat),
                            R.drawable.ic_encounters_chat,
                            false
                        )
                        Spacer(modifier = modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
                    }
                }
            }
        }

        // On GotoChat, the chat opens for the profile id carried by the event, and then the sheet
        // is dismissed.
        HandleEvent(viewModel.navigation, handle = {
            when (it) {
                is CompatibilityViewModel.ViewState.GotoChat -> {
                    navigator.openChat(this, it.profileId)
                    dismiss()
                }
            }
        })
    }

    // ------- Screen events and states ------- //

    sealed class ScreenEvent {
        data object RetryClick : ScreenEvent()

        data object GoChatClick : ScreenEvent()
    }

    /**
     * Ready carries the text for the body. Initializing and Error carry no data.
     */
    sealed class ScreenState {
        data object Initializing : ScreenState()
        data object Error : ScreenState()

        data class Ready(val text: String) : ScreenState()
    }
}
