/*
 * Builds a SemanticsNode for a LayoutNode from the first SemanticsModifierNode in its modifier
 * chain, and offers helpers that read a node's role or shift its id. The search walks the chain
 * from its head and tests kindSet against the Semantics mask. It stops once aggregateChildKindSet
 * shows that nothing further down matches. It descends into DelegatingNode delegates and uses a
 * stack only when several delegates match. The id helpers add fixed offsets of one and two
 * billion.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

internal object SemanticsNodeFactory {
    @JvmStatic
    fun createSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
        val nodes: NodeChain = layoutNode.nodes
        val mask = Nodes.Semantics.mask
        var semanticsModifier: SemanticsModifierNode? = null
        // Searches the modifier chain from its head, descending into delegates, for the first semantics node.
        if ((nodes.head.aggregateChildKindSet and mask) != 0) {
            var node: Modifier.Node? = nodes.head
            search@ while (node != null) {
                if ((node.kindSet and mask) != 0) {
                    var current: Modifier.Node? = node
                    var stack: MutableVector<Modifier.Node>? = null
                    // Depth-first over this node and its delegates: current is the node under test
                    // and stack holds pending branches.
                    while (current != null) {
                        if (current is SemanticsModifierNode) {
                            semanticsModifier = current
                            break@search
                        }
                        if ((current.kindSet and mask) != 0 && current is DelegatingNode) {
                            // With one matching delegate, current just becomes it. With more,
                            // current and every later match are pushed: for example, matches A
                            // then B give stack [A, B] with current null, and pop resumes at B.
                            var count = 0
                            var delegate = current.delegate
                            while (delegate != null) {
                                if ((delegate.kindSet and mask) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(16)
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Reached when current yields no single matching delegate. A null result
                        // from pop ends the inner loop, and the outer walk moves on to node.child.
                        current = stack.pop()
                    }
                }
                // Nothing below this node carries semantics, so the rest of the chain cannot
                // match.
                if ((node.aggregateChildKindSet and mask) == 0) {
                    break
                }
                node = node.child
            }
        }
        return SemanticsNode(
            semanticsModifier!!.node,
            mergingEnabled,
            layoutNode,
            layoutNode.semanticsConfiguration ?: SemanticsConfiguration()
        )
    }

    @JvmStatic
    fun getHighOffsetId(node: SemanticsNode): Int {
        // Example: id 5 gives 2000000005. Ids above 147483647 overflow Int and wrap to negative
        // values.
        return node.id + 2_000_000_000
    }

    @JvmStatic
    fun getRole(node: SemanticsNode): Role? {
        return node.unmergedConfig.getOrNull(SemanticsProperties.Role)
    }

    @JvmStatic
    fun getLowOffsetId(node: SemanticsNode): Int {
        return node.id + 1_000_000_000
    }
}
