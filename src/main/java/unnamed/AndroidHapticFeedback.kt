/*
 * Maps each HapticFeedbackKind to an integer constant and passes it, with the wrapped view, to
 * ViewHaptics.performHapticFeedback. Every call goes through this one mapping and dispatch.
 */
package unnamed

import android.view.View

internal class AndroidHapticFeedback(
    val view: View
) : HapticListener {

    override fun performHaptic(hapticFeedbackType: HapticFeedbackKind) {
        // Types without a mapping are passed on as -1
        val constant = when (hapticFeedbackType) {
            HapticFeedbackKind.Confirm -> 16
            HapticFeedbackKind.ContextClick -> 6
            HapticFeedbackKind.GestureEnd -> 13
            HapticFeedbackKind.GestureThresholdActivate -> 23
            HapticFeedbackKind.KeyboardTap -> 3
            HapticFeedbackKind.LongPress -> 0
            HapticFeedbackKind.Reject -> 17
            HapticFeedbackKind.SegmentFrequentTick -> 27
            HapticFeedbackKind.SegmentTick -> 26
            HapticFeedbackKind.TextHandleMove -> 9
            HapticFeedbackKind.ToggleOff -> 22
            HapticFeedbackKind.ToggleOn -> 21
            HapticFeedbackKind.VirtualKey -> 1
            else -> -1
        }
        // This call runs for every kind, so an unmapped kind still reaches ViewHaptics with -1 and
        // the caller gets no error.
        ViewHaptics.performHapticFeedback(view, constant)
    }
}
