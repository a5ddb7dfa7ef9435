/*
 * Modifier element that creates a DrawingModifierNode holding onDraw. On update it moves the new
 * lambda into the existing node, and two elements are equal only when they hold the same lambda
 * instance.
 */
package unnamed

internal class DrawBehindElement(val onDraw: (DrawingScope) -> Unit) :
    ModifierNodeElement<DrawingModifierNode>() {
    override fun create(): DrawingModifierNode {
        return DrawingModifierNode(onDraw)
    }

    override fun update(node: DrawingModifierNode) {
        node.onDraw = onDraw
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawBehindElement) return false
        return onDraw === other.onDraw
    }

    override fun hashCode(): Int {
        return onDraw.hashCode()
    }
}
