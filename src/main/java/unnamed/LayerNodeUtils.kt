/*
 * Extension helpers on b that reach the node's coordinator or layout node through NodeUtils and
 * call one method on it.
 */
package unnamed

import androidx.compose.ui.graphics.o
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.b

fun b.invalidateDraw() {
    NodeUtils.coordinatorOf(this, BitMasks2.asMask(2)).h3()
}

fun b.invalidateLayout() {
    NodeUtils.layoutNodeOf(this).R0()
}

fun b.remeasure() {
    LayoutNode.G1(NodeUtils.layoutNodeOf(this), false, 1, null)
}

fun b.invalidateNode() {
    NodeUtils.layoutNodeOf(this).g()
}

fun b.updateLayer(layerBlock: (o) -> Unit) {
    // The layer block is applied only when this check passes and the coordinator lookup gives a
    // non-null value.
    if (g().Q2()) {
        val layoutNodeWrapper = NodeUtils.coordinatorOf(this, BitMasks2.asMask(2)).X2()
        layoutNodeWrapper?.S3(layerBlock, true)
    }
}
