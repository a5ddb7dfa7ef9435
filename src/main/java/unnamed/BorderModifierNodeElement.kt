/*
 * Holds a border's width, brush and shape and applies them to an o11 node, either by building a
 * new node or by updating an existing one in place.
 */
package unnamed

internal class BorderModifierNodeElement(
    val width: fw5,
    val brush: x51,
    val shape: lff
) : iua<o11>() {
    override fun a() = o11(width, brush, shape)

    override fun b(node: o11) {
        node.y3(width)
        node.x3(brush)
        node.u2(shape)
    }

    /**
     * Equality and hash cover exactly the three fields, so two elements with the same values
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierNodeElement) return false

        if (width != other.width) return false
        if (brush != other.brush) return false
        if (shape != other.shape) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun toString(): String =
        "BorderModifierNodeElement(width=$width, brush=$brush, shape=$shape)"
}
