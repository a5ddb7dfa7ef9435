/*
 * Callback that receives a haptic feedback type as an integer code.
 */
package unnamed

internal interface HapticListener {
    fun performHaptic(hapticFeedbackType: Int)
}
