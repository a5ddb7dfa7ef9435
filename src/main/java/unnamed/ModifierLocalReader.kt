/*
 * Lets a modifier node read a local value from the nearest ancestor that provides it. The current
 * getter first walks the modifier nodes above this one in its own layout node. It then walks each
 * ancestor layout node's chain from its tail, descending into delegating nodes on the way. The
 * first ModifierLocalReader whose providedValues contains the key supplies the value; failing
 * that, the key's defaultFactory is invoked.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

/**
 * A node that can provide local values and read the values provided by its ancestors.
 */
interface ModifierLocalReader : LocalReadScope, DelegatableNode {
    /**
     * The values provided by this node; none by default.
     */
    val providedValues: LocalValueMap
        get() = EmptyLocalValueMap

    /**
     * The value provided by the nearest ancestor that holds this local,
     * or the local's default when no ancestor provides it.
     */
    val <T> DefaultFactoryHolder<T>.current: T
        get() {
            // The walk starts from this node's parent and layout node, so the node must be
            // attached.
            if (!node.isAttached) {
                NodeChecks.requireFailed("ModifierLocal accessed from an unattached node")
            }
            // Nodes whose kind sets lack this mask are skipped.
            val mask = NodeKindMask.of(32)
            if (!node.isAttached) {
                NodeChecks.checkFailed("visitAncestors called on an unattached node")
            }
            // Walk up the modifier chain, then up through the ancestor layout nodes
            var ancestor: Modifier.Node? = node.parent
            var layoutNode: LayoutNode? = NodeTraversal.requireLayoutNode(this@ModifierLocalReader)
            while (layoutNode != null) {
                // The head's aggregateChildKindSet lets a layout node be skipped when no node in
                // its chain has the mask.
                if ((layoutNode.nodes.head.aggregateChildKindSet and mask) != 0) {
                    while (ancestor != null) {
                        if ((ancestor.kindSet and mask) != 0) {
                            var candidate: Modifier.Node? = ancestor
                            var stack: NodeVector<Modifier.Node>? = null
                            while (candidate != null) {
                                if (candidate is ModifierLocalReader) {
                                    if (candidate.providedValues.contains(this)) {
                                        return candidate.providedValues.get(this)
                                    }
                                } else if ((candidate.kindSet and mask) != 0 && candidate is DelegatingModifierNode) {
                                    // With one matching delegate the loop continues on it
                                    // directly. With two or more, every matching delegate is
                                    // pushed on a stack and searched in turn.
                                    var delegate: Modifier.Node? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and mask) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    // Created only when a node branches into several
                                                    // delegates, with room for 16 entries.
                                                    stack = NodeVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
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
                                // Takes the next pending node from the stack once the current
                                // branch yields nothing.
                                candidate = NodeTraversal.popNode(stack)
                            }
                        }
                        ancestor = ancestor.parent
                    }
                }
                layoutNode = layoutNode.parent
                // One layout level up, the modifier walk restarts from that layout node's tail.
                ancestor = layoutNode?.nodes?.tail
            }
            return defaultFactory.invoke()
        }
}
