/*
 * Composable that connects a predictive back handler to whichever back dispatcher owner the
 * composition provides, and removes it when it leaves. It resolves an owner from
 * NavigationEventLocals or OnBackPressedLocals, wraps it in a remembered BackDispatcher, and
 * remembers a ComposePredictiveBackHandler keyed to that dispatcher and the call site's composite
 * key hash. FeatureToggles.enabled chooses between two setups. In one, registration follows
 * composition; in the other, it follows lifecycle start and stop. The three private classes are
 * the cleanup results those effects return.
 */
package unnamed

import android.annotation.SuppressLint

import androidx.activity.compose.ComposePredictiveBackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

import kotlinx.coroutines.flow.Flow

@SuppressLint("RememberReturnType")
@Composable
fun PredictiveBackHandler(
    enabled: Boolean = true,
    onBack: suspend (Flow<vk0>) -> Unit
) {
    // If neither local is provided, the error is reported and the composable returns early.
    // Nothing is registered, and onBack never reaches a handler.
    val navigationEventDispatcherOwner: Any = NavigationEventLocals.current
        ?: OnBackPressedLocals.current
        ?: run {
            ErrorReporter.report("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
            return
        }

    // Each safe cast yields null for whichever type the owner is not, so BackDispatcher may get
    // one null argument. It is rebuilt only when the owner changes.
    val backDispatcher = remember(navigationEventDispatcherOwner) {
        BackDispatcher(
            (navigationEventDispatcherOwner as? xab)?.navigationEventDispatcher,
            (navigationEventDispatcherOwner as? zvb)?.onBackPressedDispatcher,
        )
    }

    val scope = rememberCoroutineScope()
    val compositeKeyHashCode = currentCompositeKeyHashCode
    // Also keyed on the composite key hash, so the same composable at another call site gets its
    // own handler.
    val handler = remember(backDispatcher, compositeKeyHashCode) {
        ComposePredictiveBackHandler(
            scope,
            PredictiveBackHandlerInfo(
                navigationEventDispatcherOwner,
                compositeKeyHashCode,
            )
        )
    }
    // Here registration lasts from composition to disposal. handler.h gets enabled on lifecycle
    // start and false on stop or disposal, and onBack is passed after every composition.
    if (FeatureToggles.enabled) {
        SideEffect {
            handler.l(onBack)
        }
        LifecycleStartEffect(enabled, handler) {
            handler.h(enabled)
            StartBackEffect(this, handler)
        }
        DisposableEffect(backDispatcher, handler) {
            backDispatcher.register(handler)
            RegisterBackDisposable(backDispatcher, handler)
        }
    } else {
        // Here enabled and onBack are both passed after every composition, while registration
        // happens on lifecycle start and is undone on stop or disposal.
        SideEffect {
            handler.h(enabled)
            handler.l(onBack)
        }
        LifecycleStartEffect(backDispatcher, handler) {
            backDispatcher.register(handler)
            RegisterBackEffect(this, backDispatcher, handler)
        }
    }

}

private class StartBackEffect(
    scope: LifecycleStartStopEffectScope,
    private val handler: ComposePredictiveBackHandler,
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        handler.h(false)
    }
}

private class RegisterBackDisposable(
    private val backDispatcher: BackDispatcher,
    private val handler: ComposePredictiveBackHandler,
) : DisposableEffectResult {
    override fun dispose() {
        backDispatcher.unregister(handler)
    }
}

private class RegisterBackEffect(
    scope: LifecycleStartStopEffectScope,
    private val backDispatcher: BackDispatcher,
    private val handler: ComposePredictiveBackHandler,
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        backDispatcher.unregister(handler)
    }
}
