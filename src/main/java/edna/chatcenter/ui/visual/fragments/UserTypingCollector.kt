/*
 * Routes input text changes to a UserTypingEmitter whose throttle clock starts now, so the first
 * non-blank text is reported immediately.
 */
package edna.chatcenter.ui.visual.fragments

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun ChatFragment.collectUserTyping(
    interval: Ref.IntRef,
    scope: CoroutineScope
) {
    val nextTime = Ref.LongRef().apply {
        element = System.currentTimeMillis()
    }

    inputTextObservable.collect(UserTypingEmitter(nextTime, interval, scope, this))
}
