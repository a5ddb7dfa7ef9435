/*
 * Builds and updates a ScrollingSizeNode from a scroll state and two flags, and update writes all
 * three values into the existing node through its setters. equals and hashCode cover the same
 * three fields, so elements with an equal state and equal flags count as unchanged.
 */
package unnamed

internal class ScrollStateElement(
    private val scrollState: ScrollState,
    private val reverseScrolling: Boolean,
    private val isVertical: Boolean
) : ModifierNodeElement<ScrollingSizeNode>() {

    override fun create(): ScrollingSizeNode =
        ScrollingSizeNode(
            scrollState,
            reverseScrolling,
            isVertical
        )

    override fun update(node: ScrollingSizeNode) {
        node.setState(scrollState)
        node.setReverseScrolling(reverseScrolling)
        node.setVertical(isVertical)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ScrollStateElement) return false

        return (this.scrollState == other.scrollState &&
                this.reverseScrolling == other.reverseScrolling &&
                this.isVertical == other.isVertical)
    }

    override fun hashCode(): Int {
        // Expands to 961 times the state hash, plus 31 times the reverse hash, plus the vertical
        // hash, following the field order of equals.
        return 31 * (31 * scrollState.hashCode() +
                reverseScrolling.hashCode()) +
                isVertical.hashCode()
    }
}
