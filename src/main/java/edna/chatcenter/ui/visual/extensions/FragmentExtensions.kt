package edna.chatcenter.ui.visual.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import edna.chatcenter.core.main.ContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * When the fragment is detached, context is null, so this falls back to the app-wide ContextHolder
 * context instead of throwing.
 */
fun Fragment.safeGetString(resId: Int): String {
    val ctx = this.context ?: ContextHolder.context
    return ctx.getString(resId)
}

fun Fragment.safeGetString(resId: Int, vararg formatArgs: Any): String {
    val ctx = this.context ?: ContextHolder.context
    return ctx.getString(resId, *formatArgs)
}

/**
 * Runs [block] as a child of [Fragment.getLifecycleScope], cancelled on destroy and
 * dispatched on [Dispatchers.Main.immediate] by default. Use for fragment-wide work that
 * must outlive a single view.
 */
fun Fragment.launchOnLifecycle(
    dispatcher: kotlin.coroutines.CoroutineContext = Dispatchers.Main.immediate,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.launch(dispatcher) { block() }

/**
 * Runs [block] as a child of [Fragment.getViewLifecycleOwner]'s scope, cancelled when the
 * view is destroyed (before `onDestroy`). Prefer this for work that touches view state so
 * it tears down with the view instead of leaking past view destruction.
 */
fun Fragment.launchOnViewLifecycle(
    dispatcher: kotlin.coroutines.CoroutineContext = Dispatchers.Main.immediate,
    block: suspend CoroutineScope.() -> Unit,
): Job = viewLifecycleOwner.lifecycleScope.launch(dispatcher) { block() }

/**
 * Launches [block] on the view's lifecycle scope and re-runs it whenever the lifecycle is
 * STARTED, cancelling it when the lifecycle drops below STARTED.
 */
fun Fragment.repeatOnViewLifecycleStart(
    block: suspend CoroutineScope.() -> Unit,
) {
    // repeatOnLifecycle suspends until the view lifecycle is destroyed, so it has to run inside a
    // launched coroutine.
    viewLifecycleOwner.lifecycleScope.launch {
        // Block is cancelled on each drop below STARTED and restarted from the top on every return
        // to STARTED, so it must tolerate repeated runs.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
    }
}
