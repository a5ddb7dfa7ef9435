package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.g
import androidx.compose.ui.node.LayoutNode

/**
 * Orders [FocusTargetNode]s by the place order of the first ancestors of their layout nodes that
 * differ, walking down from the root.
 */
object FocusTraversalOrderComparator : Comparator<FocusTargetNode> {

    override fun compare(a: FocusTargetNode, b: FocusTargetNode): Int {
        return when {
            // If only one node passes g(), that one sorts first; if neither does, they compare
            // equal.
            a.g() && b.g() -> {
                val aNode = NodeUtils.requireLayoutNode(a)
                val bNode = NodeUtils.requireLayoutNode(b)
                when {
                    aNode == bNode -> 0
                    else -> {
                        // Find the first ancestors that differ, starting from the root.
                        val aAncestors = getAncestors(aNode)
                        val bAncestors = getAncestors(bNode)
                        // min is the last index both lists share; depths 3 and 5 give min 2, so
                        // indexes 0 to 2 are compared.
                        val min = Math.min(aAncestors.l() - 1, bAncestors.l() - 1)
                        var i = 0
                        while (i <= min) {
                            // For i above 0, entries before i are equal, so the differing nodes
                            // share a parent and their place order decides.
                            if (aAncestors.b[i] != bAncestors.b[i]) {
                                // return the order of the siblings
                                return (aAncestors.b[i] as LayoutNode).B0()
                                    .compareTo((bAncestors.b[i] as LayoutNode).B0())
                            }
                            i++
                        }
                        // Reached when one node is an ancestor of the other, since the shorter
                        // list is then a prefix of the longer.
                        ErrorReporter.report(
                            "Could not find a common ancestor between the two FocusModifiers."
                        )
                        0
                    }
                }
            }

            a.g() -> -1
            b.g() -> 1
            else -> 0
        }
    }

    fun getAncestors(layoutNode: LayoutNode?): kza<LayoutNode> {
        val ancestors = kza<LayoutNode>(arrayOfNulls(16), 0)
        var ancestor = layoutNode
        while (ancestor != null) {
            // Each node is inserted at 0, so the root ends up first and the node itself last.
            ancestors.a(0, ancestor)
            ancestor = ancestor.A0()
        }
        return ancestors
    }
}
