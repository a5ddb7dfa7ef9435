/*
 * Captures a configuration from a semantics node and fills an integer set with one value per
 * child, keeping only the values the supplied predicate accepts.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.util.fastForEach

internal class FilteredSemanticsNode internal constructor(
    semanticsNode: SemanticsNode,
    currentSemanticsNodes: NodePredicate<SemanticsNodeWrapper>
) {
    val config: SemanticsConfig = semanticsNode.z()
    val childIds: IntSwissSet

    init {
        val children = semanticsNode.v()
        // Capacity equals the child count, the most entries the loop can add.
        childIds = IntSwissSet(children.size)
        children.fastForEach { child ->
            if (currentSemanticsNodes.contains(child.q())) {
                childIds.add(child.q())
            }
        }
    }
}
