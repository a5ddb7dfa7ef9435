/*
 * Shows a swipeable undo bar with a five-second timer for a pending contact deletion. A new toast
 * value resets both visibility and swipe state. The bar hides when swiped away, when the timer
 * ends, or after its button sends ContactDeleteCancel with the toast's contactCreds.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.contact

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v3.ui.common.compose.ui.component.TimerButtonToastBar
import ru.lorrevio.client.v3.ui.contacts.ContactsViewModel

@Composable
fun ContactDeleteCancelToast(
    modifier: Modifier = Modifier,
    toast: ContactsViewModel.UiEvent.ShowContactDeleteCancelToast?,
    onEvent: (ContactListEvent) -> Unit
) {
    // This is keyed on toast, so a new toast starts visible even after the previous one was
    // hidden.
    var showed by remember(toast) { mutableStateOf(true) }
    val state = rememberSwipeToDismissBoxState()

    // The swipe state is not keyed on toast, so it is reset here; otherwise a bar swiped away once
    // would start out dismissed for the next toast.
    LaunchedEffect(toast) {
        state.reset()
        showed = true
    }

    // Rebuilding this subtree for each toast makes any state remembered inside it start fresh.
    key(toast) {
        AnimatedVisibility(
            modifier = modifier,
            visible = showed && toast != null,
        ) {
            SwipeToDismissBox(
                modifier = Modifier
                    .fillMaxWidth(),
                state = state,
                backgroundContent = {},
                onDismiss = { showed = false },
                content = {
                    TimerButtonToastBar(
                        modifier = Modifier
                            .fillMaxWidth(),
                        timerSeconds = 5,
                        onTimerEnds = { showed = false },
                        onButtonClick = {
                            toast?.let { onEvent(ContactListEvent.ContactDeleteCancel(it.contactCreds)) }
                            showed = false
                        }
                    )
                }
            )
        }
    }
}
