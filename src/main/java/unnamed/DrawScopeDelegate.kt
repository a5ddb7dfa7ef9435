package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.NodeCoordinator

/**
 * ContentDrawScope that forwards every draw operation to [drawScope] and lets draw modifier
 * nodes draw with the draw context switched to the node's coordinator, canvas, size and
 * graphics layer. The previous draw context is restored after each node has drawn.
 */
class DrawScopeDelegate(
    private val drawScope: AnalyticsTracker = AnalyticsTracker()
) : DrawScope by drawScope, ContentDrawScope {

    private var drawNode: DrawModifierNode? = null

    /**
     * Draws every DrawModifierNode found in the node chain that starts at [modifier].
     *
     * @param canvas Canvas the nodes draw on
     * @param size The size of the bounds the nodes draw in
     * @param coordinator The NodeCoordinator whose density and LayoutDirection are used while drawing
     * @param modifier The Modifier.Node from which the chain is traversed to find the
     * DrawModifierNodes to draw
     * @param graphicsLayer GraphicsLayer set on the draw context while the nodes draw
     */
    fun drawNodeChain(
        canvas: DrawScopeCanvas,
        size: Long,
        coordinator: NodeCoordinator,
        modifier: Modifier.Node,
        graphicsLayer: GraphicsLayer
    ) {
        // Only nodes whose L2() shares a bit with this mask are searched; others are skipped
        // without descending into them.
        val mask = NodeKinds.mask(4)
        var branches: MutableVector<Modifier.Node>? = null
        var _modifier: Modifier.Node? = modifier
        while (_modifier != null) {
            if (_modifier is DrawModifierNode) {
                drawModifierNode(canvas, size, coordinator, _modifier, graphicsLayer)
            } else if (_modifier.L2() and mask != 0 && _modifier is DelegatingNode) {
                // A delegating node is not drawn itself. Its delegates are scanned, and only those
                // matching the mask are followed.
                var node = _modifier.l3()
                var count = 0
                while (node != null) {
                    if (node.L2() and mask != 0) {
                        // The first matching delegate becomes the current node directly, so a
                        // chain of single delegates needs no stack.
                        if (++count == 1) {
                            _modifier = node
                        } else {
                            if (branches == null) {
                                // Allocated only once a delegating node has two or more matching
                                // delegates. The starting capacity is 16.
                                branches = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                            }
                            // On the second match, the pending first delegate moves into branches
                            // too, so every sibling is later taken from branches.
                            _modifier?.let {
                                branches.add(it)
                                _modifier = null
                            }
                            branches.add(node)
                        }
                    }
                    node = node.H2()
                }
                // Exactly one match means the loop keeps going on that delegate. Zero or several
                // matches fall through to take the next node from branches.
                if (count == 1) continue
            }
            _modifier = NodeUtils.pop(branches)
        }
    }

    /**
     * Draws a single DrawModifierNode onto the provided Canvas and restores the previous draw
     * context afterwards.
     *
     * @param canvas Canvas the node draws on
     * @param size The size of the bounds the node draws in
     * @param coordinator The NodeCoordinator whose density and LayoutDirection are used while drawing
     * @param drawNode DrawModifierNode to draw
     * @param graphicsLayer GraphicsLayer set on the draw context while the node draws
     */
    fun drawModifierNode(
        canvas: DrawScopeCanvas,
        size: Long,
        coordinator: NodeCoordinator,
        drawNode: DrawModifierNode,
        graphicsLayer: GraphicsLayer
    ) {
        // The outer drawNode is saved because p1() can draw nested nodes through this method, and
        // it must see the outer node again afterwards.
        val previousNode = this.drawNode
        this.drawNode = drawNode
        val drawScope = drawScope
        val layoutDirection = coordinator.layoutDirection
        val previousDensity = drawScope.d1().density
        val previousLayoutDirection = drawScope.d1().layoutDirection
        val previousCanvas = drawScope.d1().canvas
        val previousSize = drawScope.d1().size
        val previousGraphicsLayer = drawScope.d1().graphicsLayer
        val drawContext = drawScope.d1()
        // The coordinator itself becomes the density source for the node's drawing.
        drawContext.density = coordinator
        drawContext.layoutDirection = layoutDirection
        drawContext.canvas = canvas
        drawContext.size = size
        drawContext.graphicsLayer = graphicsLayer
        // save/restore keeps the node's canvas transforms and clips from reaching later nodes. The
        // finally block restores the previous context even if C throws.
        canvas.save()
        try {
            drawNode.C(this)
        } finally {
            canvas.restore()
            val calledContext = drawScope.d1()
            calledContext.density = previousDensity
            calledContext.layoutDirection = previousLayoutDirection
            calledContext.canvas = previousCanvas
            calledContext.size = previousSize
            calledContext.graphicsLayer = previousGraphicsLayer
        }
        this.drawNode = previousNode
    }

    /**
     * Draws with the node's own coordinator, its size from b() and the m0() of coordinator.j1(),
     * not with the caller's bounds.
     */
    fun drawNestedNode(node: DrawModifierNode, canvas: DrawScopeCanvas, graphicsLayer: GraphicsLayer) {
        val coordinator = NodeUtils.requireCoordinator(node, NodeKinds.mask(4))
        val size = SizeUtils.toSize(coordinator.b())
        coordinator.j1().m0().drawModifierNode(canvas, size, coordinator, node, graphicsLayer)
    }

    /**
     * Valid only while drawModifierNode is running. Outside it drawNode is null and
     * ErrorReporter.fail is called.
     */
    override fun p1() {
        val node = d1().canvas
        val thisDrawNode = drawNode ?: ErrorReporter.fail(
            "Attempting to drawContent for a `null` node. This usually means that a call" +
                    " to ContentDrawScope#drawContent() has been captured inside a lambda, " +
                    "and is being invoked outside of the draw pass. Capturing the scope " +
                    "this way is unsupported - if you are trying to record drawContent with " +
                    "graphicsLayer.record(), make sure you are using the GraphicsLayer#record " +
                    "function within DrawScope, instead of the member function on GraphicsLayer."
        )
        // If findFirstNode yields a node, that chain is drawn on the current canvas and graphics
        // layer. Otherwise the coordinator draws.
        val firstNode = thisDrawNode.findFirstNode()
        if (firstNode != null) {
            val mask = NodeKinds.mask(4)
            var branches: MutableVector<Modifier.Node>? = null
            var _node: Modifier.Node? = firstNode
            while (_node != null) {
                if (_node is DrawModifierNode) {
                    drawNestedNode(_node, node, d1().graphicsLayer)
                } else if (_node.L2() and mask != 0 && _node is DelegatingNode) {
                    var child = _node.l3()
                    var count = 0
                    while (child != null) {
                        if (child.L2() and mask != 0) {
                            if (++count == 1) {
                                _node = child
                            } else {
                                if (branches == null) {
                                    branches = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                }
                                _node?.let {
                                    branches.add(it)
                                    _node = null
                                }
                                branches.add(child)
                            }
                        }
                        child = child.H2()
                    }
                    if (count == 1) continue
                }
                _node = NodeUtils.pop(branches)
            }
            // A found chain replaces the coordinator path below; both never run.
            return
        }
        var node2 = NodeUtils.requireCoordinator(thisDrawNode, NodeKinds.mask(4))
        // When V2() is the node's own g(), X2() is used instead, and the !! throws if that is
        // null.
        if (node2.V2() === thisDrawNode.g()) {
            node2 = node2.X2()!!
        }
        node2.v3(node, d1().graphicsLayer)
    }
}
