/*
 * Searches the node chain reached through node.H2() for the first node whose L2 bits share the
 * mask from asMask(4). It returns null early when the head's G2 bits lack that mask, or when a
 * node's L2 bits hit the mask from asMask(2) first.
 */
package unnamed

import androidx.compose.ui.Modifier

internal fun findFirstNode(view: BaseView): Modifier.Node? = view.findFirstNodeOfKind()

internal fun BaseView.findFirstNodeOfKind(): Modifier.Node? {
    val kind = BitMasks2.asMask(4)
    val subtreeKind = BitMasks2.asMask(2)
    val head = node.H2()
        ?: return null

    if ((head.G2() and kind) == 0) {
        return null
    }

    var next: Modifier.Node? = head
    while (next != null) {
        if ((next.L2() and subtreeKind) != 0) {
            return null
        }
        if ((next.L2() and kind) != 0) {
            return next
        }
        next = next.H2()
    }
    return null
}
