package unnamed

import androidx.compose.ui.node.LookaheadCapablePlaceable

/**
 * Returns the position of [alignmentLine] for [placeable], or [Int.MIN_VALUE] if the line is not provided.
 */
fun getLookaheadAlignmentLine(
    placeable: LookaheadCapablePlaceable,
    alignmentLine: AlignmentLine
): Int = placeable.calculateLookaheadAlignmentLine(alignmentLine)

fun LookaheadCapablePlaceable.calculateLookaheadAlignmentLine(
    alignmentLine: AlignmentLine
): Int {
    val child = l1()
    if (child == null) {
        // The child is required; without one this throws before any line is read.
        throwIllegalStateException("Child of $this cannot be null when calculating alignment line")
    }
    // A line already provided by the measure result is returned as it is
    if (n1().g().containsKey(alignmentLine)) {
        // A line present in the map but stored as null also yields Int.MIN_VALUE.
        return n1().g()[alignmentLine] ?: Int.MIN_VALUE
    }
    val lineFromChild = child.y(alignmentLine)
    // Returns before the flags below are touched when the child has no such line.
    if (lineFromChild == Int.MIN_VALUE) return Int.MIN_VALUE
    // Both flags are set only around E1() and reset to false afterwards.
    child.P1(true)
    L1(true)
    E1()
    child.P1(false)
    L1(false)
    // Adds the child's offset along the line's axis: a line at 10 in a child offset by 5 returns
    // 15.
    return lineFromChild + if (alignmentLine is HorizontalAlignmentLine) {
        IntOffsetUtils.getY(child.s1())
    } else {
        IntOffsetUtils.getX(child.s1())
    }
}
