/*
 * Delivers events from flows to composable callbacks. HandleEvent treats a nullable
 * MutableStateFlow as a one-event slot, handling each non-null value and then clearing it.
 * CollectEvent forwards every emission of a plain Flow, but only while the lifecycle is RESUMED.
 */
package ru.lorrevio.client.v3.ui.common.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun <T> HandleEvent(
    eventState: MutableStateFlow<T?>,
    handle: (T) -> Unit,
) {
    val value by eventState.collectAsStateWithLifecycle()
    // Keyed on value, so the effect restarts on each change, and a null value returns without
    // calling handle.
    LaunchedEffect(value) {
        val event = value ?: return@LaunchedEffect
        handle(event)
        // Clears the slot only if it still holds this event, so a different event posted during
        // handle is kept.
        eventState.compareAndSet(event, null)
    }
}

@Composable
fun <T> CollectEvent(
    eventFlow: Flow<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    handle: (T) -> Unit,
) {
    LaunchedEffect(eventFlow, lifecycle) {
        // Collection is cancelled when the lifecycle leaves RESUMED and restarts when it returns.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            eventFlow.collect { value ->
                handle(value)
            }
        }
    }
}

/**
 * [HandleEvent] on this flow: each pending event goes to [onEvent] once, then the flow is cleared.
 */
@Composable
fun <T> MutableStateFlow<T?>.HandleEvents(onEvent: (T) -> Unit) {
    HandleEvent(this, onEvent)
}
