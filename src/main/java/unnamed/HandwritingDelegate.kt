/*
 * Routes handwriting gestures to HandwritingGestureHandler, but only when a legacy TextFieldState2
 * is present. Without one, preview returns false and perform produces the fixed result 3. When a
 * consumer is given, perform reports its result through the executor if one is supplied, or else
 * directly on the calling thread.
 */
package unnamed

import android.os.CancellationSignal
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.PreviewableHandwritingGesture
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import java.util.concurrent.Executor
import java.util.function.IntConsumer

internal object HandwritingDelegate {

    fun previewHandwritingGesture(
        legacyTextFieldState: TextFieldState2?,
        textFieldSelectionManager: TextFieldSelectionManager?,
        previewableHandwritingGesture: PreviewableHandwritingGesture,
        cancellationSignal: CancellationSignal
    ): Boolean {
        // The selection manager may be null, so only the state decides whether the preview runs.
        if (legacyTextFieldState != null) {
            return HandwritingGestureHandler.previewGesture(
                legacyTextFieldState,
                previewableHandwritingGesture,
                textFieldSelectionManager,
                cancellationSignal
            )
        } else return false
    }

    fun performHandwritingGesture(
        legacyTextFieldState: TextFieldState2?,
        textFieldSelectionManager: TextFieldSelectionManager?,
        handwritingGesture: HandwritingGesture,
        viewConfiguration: ParticleConfig?,
        executor: Executor?,
        consumer: IntConsumer?,
        editCommandConsumer: UnaryFunction<TextEditCommand, UnitValue>
    ) {
        // The result is either the handler's return code or the fallback below, and both reach the
        // consumer the same way.
        val result = if (legacyTextFieldState != null) {
            HandwritingGestureHandler.performGesture(
                legacyTextFieldState,
                handwritingGesture,
                textFieldSelectionManager,
                viewConfiguration,
                editCommandConsumer
            )
        } else {
            // result reported when there is no text field state to apply the gesture to
            3
        }
        // With no consumer, the result is dropped, because the handler call has already run or
        // been skipped.
        if (consumer != null) {
            if (executor != null) executor.execute { notifyConsumer(consumer, result) }
            else consumer.accept(result)
        }
    }

    fun notifyConsumer(consumer: IntConsumer, result: Int) = consumer.accept(result)
}
