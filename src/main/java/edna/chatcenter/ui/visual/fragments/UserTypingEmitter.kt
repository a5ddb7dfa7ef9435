/*
 * Throttles typing notifications so that non-blank text reaches the fragment's onInputChanged at
 * most once per interval seconds, using the shared nextTime reference as the earliest allowed
 * time.
 */
package edna.chatcenter.ui.visual.fragments

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class UserTypingEmitter(
    private val nextTime: Ref.LongRef,
    private val interval: Ref.IntRef,
    private val scope: CoroutineScope,
    private val fragment: ChatFragment,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val currentTime = System.currentTimeMillis()
        if (value.isBlank()) return
        if (currentTime < nextTime.element) return

        // With an interval of 1 at 10000 ms, the next report is allowed from 11000 ms, and the
        // window advances even when the scope is no longer active.
        nextTime.element = currentTime + interval.element * 1000L
        if (!scope.isActive) return

        fragment.onInputChanged(value)
    }
}
