/*
 * Suspends callers until the node it is attached to gets its first global positioning callback.
 * laidOut latches to true on that first callback and resumes the stored waiter; later callbacks do
 * nothing.
 */
package ru.lorrevio.client.v3.ui.common.compose.lazycardstack

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class AwaitFirstLayoutModifier : OnGloballyPositionedModifier {
    private var laidOut = false
    private var waitContinuation: Continuation<Unit>? = null

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!laidOut) {
            laidOut = true
            waitContinuation?.resume(Unit)
            waitContinuation = null
        }
    }

    suspend fun waitForFirstLayout() {
        if (laidOut) {
            return
        }
        val oldContinuation = waitContinuation
        suspendCoroutine<Unit> { continuation ->
            waitContinuation = continuation
        }
        // A waiter that replaced an earlier one resumes that one after it is itself resumed, so
        // the pending waiters are released one after another in a chain.
        if (oldContinuation != null) {
            oldContinuation.resume(Unit)
        }
    }
}
