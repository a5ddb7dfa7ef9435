/*
 * Modifier element holding key and pre-key callbacks: create builds a KeyInputNode, and update
 * pushes new callbacks into an existing node.
 */
package unnamed

private class OnKeyEventElement(
    val onKeyEvent: ((KeyEvent) -> Boolean)?,
    val onPreKeyEvent: ((KeyEvent) -> Boolean)?
) : ModifierNodeElement<KeyInputNode>() {

    override fun create() = KeyInputNode(onKeyEvent, onPreKeyEvent)

    override fun update(node: KeyInputNode) {
        node.setOnEvent(onKeyEvent)
        node.setOnPreEvent(onPreKeyEvent)
    }

    /**
     * Callbacks compare by identity, so a new lambda instance makes the elements unequal and leads
     * to update; hashCode combines the same two references.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? OnKeyEventElement ?: return false
        return onKeyEvent === otherModifier.onKeyEvent &&
            onPreKeyEvent === otherModifier.onPreKeyEvent
    }

    override fun hashCode(): Int {
        var result = onKeyEvent?.hashCode() ?: 0
        result = 31 * result + (onPreKeyEvent?.hashCode() ?: 0)
        return result
    }
}
