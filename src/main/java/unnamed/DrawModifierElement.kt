/*
 * Hands its draw callback to a new DrawContentNode from a() and to an existing node from b().
 */
package unnamed

/**
 * An [iua] that creates a [DrawContentNode].
 */
internal class DrawModifierElement(val onDraw: (ContentDrawingScope) -> Unit) :
    iua<DrawContentNode>() {
    override fun a(): DrawContentNode = DrawContentNode(onDraw)

    override fun b(node: DrawContentNode) {
        node.updateOnDraw(onDraw)
    }

    override fun hashCode(): Int = onDraw.hashCode()

    /**
     * Identity comparison: two separate lambdas with the same body are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is DrawModifierElement) &&
            (onDraw === other.onDraw)
    }
}
