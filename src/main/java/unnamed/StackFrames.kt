/*
 * Pairs a list of StackFrame entries with a hasSourceInformation flag.
 */
package unnamed

internal class StackFrames(
    val frames: List<StackFrame>,
    val hasSourceInformation: Boolean
)
