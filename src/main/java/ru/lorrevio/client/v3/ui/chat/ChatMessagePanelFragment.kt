/*
 * Hosts the chat message input panel as a Compose view inside a navigation fragment. One-shot
 * events from the view model's event stream drive input focus, the software keyboard and the list
 * of offered actions, while the input state flow feeds the rendered panel content. User events
 * from the content go back through the view model's onEvent, and the fragment itself reports
 * OnStop when it stops.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.v3.ui.chat.message.ActionType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import ru.lorrevio.client.v3.ui.chat.message.InputAction.ActionsActivated
import ru.lorrevio.client.v3.ui.chat.message.InputAction.BottomActionActivated
import ru.lorrevio.client.v3.ui.chat.message.InputAction.ChangeKeyboardVisibility
import ru.lorrevio.client.v3.ui.chat.message.InputAction.ClearFocus
import ru.lorrevio.client.v3.ui.chat.message.InputAction.InputFieldRequestedFocus
import ru.lorrevio.client.v3.ui.chat.message.InputAction.SharedContactsActivated
import ru.lorrevio.client.v3.ui.chat.message.InputAction.SharedContactsCancelled
import ru.lorrevio.client.v3.mvp.chat.model.ChatMessagePanelViewModel
import ru.lorrevio.client.v3.ui.chat.message.ChatMessagePanelEvent
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import unnamed.AppTheme
import unnamed.BaseNavigationFragment
import unnamed.InputContent
import unnamed.InsetSides
import unnamed.InsetsApplier
import unnamed.MessageInputState
import unnamed.Scopes
import unnamed.createComposeView
import unnamed.only
import unnamed.Unreachable

class ChatMessagePanelFragment : BaseNavigationFragment() {
    override val insetsHandler: InsetsApplier = Scopes.create()

    /**
     * Resolved lazily on first access, so the lookup with the parent-fragment scope happens only
     * once the fragment is in use, not at construction.
     */
    private val viewModel by lazy {
        getViewModel(ChatMessagePanelViewModel::class.java, VMScope.PARENT_FRAGMENT)
    }

    override fun releaseResources() {}

    override fun initialize() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Remembered so the same requester passes to the panel content and serves the
        // keyboard-show event; requestFocus only works once the content has attached it to a
        // focusable node.
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val softwareKeyboard = LocalSoftwareKeyboardController.current
        // Compose state local to this view: filled by ActionsActivated and emptied when the
        // content reports the actions closed, which recomposes the panel each time.
        var actions by remember { mutableStateOf(emptyList<ActionType>()) }

        // Any event type not matched by a branch below falls to the else branch and calls
        // Unreachable.fail().
        CollectEvent(viewModel.events) { action ->
            when (action) {
                is ChangeKeyboardVisibility -> {
                    // Focus is requested before the keyboard is shown so that it opens for the
                    // input field; the hide branch leaves focus where it is, and ClearFocus
                    // handles focus on its own.
                    if (action.visible) {
                        focusRequester.requestFocus()
                        softwareKeyboard?.show()
                    } else {
                        softwareKeyboard?.hide()
                    }
                }

                ClearFocus -> focusManager.clearFocus()
                SharedContactsActivated,
                SharedContactsCancelled,
                is BottomActionActivated,
                InputFieldRequestedFocus,
                -> {
                    //not handled here
                }

                is ActionsActivated -> actions = action.actions
                else -> Unreachable.fail()
            }
        }

        // The panel background is painted first, then padding keeps content clear of system bars
        // and cutouts only on the sides listed in panelSides.
        Box(
            modifier = Modifier
                .background(AppTheme.colors.background.primary)
                .windowInsetsPadding(
                    WindowInsets.safeDrawing.only(InsetSides.panelSides)
                )

        ) {
            // Until the flow emits, the content renders with the Initial mode, an empty
            // InputContent and the flag set to true.
            val inputState = viewModel.inputState.collectAsState(
                MessageInputState(InputMode.Initial, InputContent(), true)
            )

            // Inside this scope stateHolder and ::onEvent refer to the view model's members, so
            // content events reach the view model directly.
            with(viewModel) {
                ChatMessagePanelContent(
                    inputState = inputState.value,
                    focusRequester = focusRequester,
                    stateHolder = stateHolder,
                    actions = actions,
                    onClosedActions = { actions = emptyList() },
                    onEvent = ::onEvent
                )
            }
        }
    }

    override fun onStop() {
        // The stop event is posted before delegating to the base onStop.
        viewModel.onEvent(ChatMessagePanelEvent.OnStop)
        super.onStop()
    }
}
