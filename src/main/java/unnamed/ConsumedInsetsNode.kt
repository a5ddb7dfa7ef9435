/*
 * Tracks insets already consumed above a node among nodes that share one traverse key, and hands
 * each node's own consumed total down to its nearest matching descendants. T2 seeds the ancestor
 * value from the closest matching ancestor, then recomputes and propagates. Each descendant passes
 * a value further down only when its input changed. U2 makes this node pass on just its ancestor's
 * value, and V2 clears that value after the superclass runs.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

abstract class ConsumedInsetsNode : Modifier.Node(), TraversableKeyNode {
    var ancestorConsumedInsets: Insets = ZERO_INSETS
        private set
    var consumedInsets: Insets = ZERO_INSETS
        private set

    open fun updateConsumedInsets() {
        consumedInsets = computeConsumedInsets(ancestorConsumedInsets)
        propagateToDescendants()
    }

    override fun T2() {
        // If there is an ancestor provider, start with its value as
        // our ancestor consumed insets.
        traverseAncestors(traverseKey) { ancestor ->
            ancestorConsumedInsets = (ancestor as ConsumedInsetsNode).consumedInsets
            // Returning false stops the walk at the nearest matching ancestor.
            false
        }

        // Triggers callback for self to recompute and propagate
        updateConsumedInsets()

        super.T2()
    }

    abstract fun computeConsumedInsets(ancestorConsumedInsets: Insets): Insets

    override fun U2() {
        // Don't continue propagating these consumed insets beyond this layout
        consumedInsets = ancestorConsumedInsets
        propagateToDescendants()

        super.U2()
    }

    override fun V2() {
        super.V2()

        ancestorConsumedInsets = ZERO_INSETS
    }

    fun propagateToDescendants() {
        traverseDescendants(traverseKey) { descendant ->
            (descendant as ConsumedInsetsNode).updateAncestorConsumedInsets(consumedInsets)
            // Deeper nodes are reached through this descendant's own update, not directly from
            // here.
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
    }

    fun updateAncestorConsumedInsets(ancestorConsumedInsets: Insets) {
        if (this.ancestorConsumedInsets != ancestorConsumedInsets) {
            this.ancestorConsumedInsets = ancestorConsumedInsets
            updateConsumedInsets()
        }
    }

    override val traverseKey: Any
        get() = "androidx.compose.foundation.layout.ConsumedInsetsProvider"
}
