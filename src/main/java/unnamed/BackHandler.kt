/*
 * Composable that registers a back callback with whichever dispatcher the composition provides,
 * preferring the navigation-event owner over the back-pressed owner and failing when neither is
 * present. The dispatcher wrapper is remembered per owner, and the callback state per dispatcher
 * and composite key, so recomposition reuses both. The feature flag picks one of two wirings. In
 * the first, the callback stays registered for the composition's lifetime and its enabled state
 * follows the lifecycle. In the second, enabled is set on every recomposition and the callback is
 * added or removed with the lifecycle.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember

@Composable
public fun BackHandler(
    enabled: Boolean = true,
    onBack: () -> Unit,
) {
    val eventDispatcherOwner: Any = LocalNavigationEventDispatcherOwner.current
        ?: LocalOnBackPressedDispatcherOwner.current
        ?: run {
            throwIllegalStateException(
                "No NavigationEventDispatcherOwner was provided via " +
                        "LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was " +
                        "provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two."
            )
            return
        }

    val dispatcher = remember(eventDispatcherOwner) {
        BackDispatcher(
            (eventDispatcherOwner as? NavigationEventDispatcherOwner)?.navigationEventDispatcher,
            (eventDispatcherOwner as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher
        )
    }
    val compositeKey = currentCompositeKeyHashCode
    val callback = remember(dispatcher, compositeKey) {
        BackCallbackState(
            BackHandlerInfo(eventDispatcherOwner, compositeKey)
        )
    }

    if (FeatureToggles.enabled) {
        // Runs after each successful composition, so the newest onBack lambda is used without
        // registering the callback again.
        SideEffect {
            callback.setOnBack(onBack)
        }

        LifecycleAwareEffect(enabled, callback) {
            callback.setEnabled(enabled)
            object : LifecycleEffectResult {
                override fun runCleanup() {
                    callback.setEnabled(false)
                }
            }
        }

        DisposableEffect(dispatcher, callback) {
            dispatcher.addCallback(callback)
            onDispose {
                dispatcher.removeCallback(callback)
            }
        }
    } else {
        SideEffect {
            callback.setEnabled(enabled)
            callback.setOnBack(onBack)
        }

        LifecycleAwareEffect(dispatcher, callback) {
            dispatcher.addCallback(callback)
            object : LifecycleEffectResult {
                override fun runCleanup() {
                    dispatcher.removeCallback(callback)
                }
            }
        }
    }
}
