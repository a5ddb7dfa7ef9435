/*
 * Each accept call writes the provider's milliseconds since boot into the shared reference and
 * ignores its argument.
 */
package unnamed

import io.reactivex.rxjava3.disposables.a
import kotlin.jvm.internal.Ref
import ru.ok.android.webrtc.utils.time.TimeProvider

class BootTimeRecorder(
    private val timeRef: Ref.ObjectRef<Long>,
    private val timeProvider: TimeProvider
) : tn3<a> {
    override fun accept(d: a) {
        timeRef.element = timeProvider.msSinceBoot
    }
}
