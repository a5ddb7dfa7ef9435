/*
 * Declares a measurable node that exposes its alignment lines, inner coordinator, child delegate
 * and depth, and can be asked to lay out children, remeasure, relayout or visit delegates.
 */
package unnamed

import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.NodeCoordinator

internal interface AlignmentDelegate : Measurable {
    val alignmentLines: AlignmentLines
    val innerCoordinator: NodeCoordinator
    val child: AlignmentDelegate?
    val layoutDepth: Int
    val lookaheadAlignmentLines: Map<AlignmentLine, Int>
    fun layoutChildren()
    fun requestMeasure()
    fun requestLayout()
    fun forEachDelegate(block: (AlignmentDelegate) -> Unit)
}
