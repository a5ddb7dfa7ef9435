/*
 * Exposes a Lifecycle's current state flow as observed Compose state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle

@Composable
fun Lifecycle.collectLifecycleState(): ObservedState<Lifecycle.State> =
    currentStateFlow.collectAsState()
