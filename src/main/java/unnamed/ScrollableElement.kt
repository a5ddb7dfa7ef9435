/*
 * Holds the nine inputs of a ScrollableNode. create passes them to the constructor, and update
 * hands them to the existing node through u3. equals and hashCode cover all nine, so a change to
 * any input makes the element unequal and leads Compose to call update on the existing node.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

/**
 * Node element to create a [ScrollableNode]
 */
private class ScrollableElement(
    private val state: ScrollableState,
    private val orientation: Orientation,
    private val enabled: Boolean,
    private val reverseScrolling: Boolean,
    private val flingBehavior: FlingBehavior?,
    private val interactionSource: InteractionSource?,
    private val bringIntoViewSpec: BringIntoViewSpec?,
    private val useLocalOverscrollFactory: Boolean,
    private val overscrollEffect: OverscrollEffect?
) : ModifierNodeElement<ScrollableNode>() {
    override fun create(): ScrollableNode {
        return ScrollableNode(
            state,
            orientation,
            enabled,
            reverseScrolling,
            flingBehavior,
            interactionSource,
            bringIntoViewSpec,
            useLocalOverscrollFactory,
            overscrollEffect
        )
    }

    override fun update(node: ScrollableNode) {
        // The argument order differs from the order in create, with useLocalOverscrollFactory and
        // overscrollEffect placed right after orientation. Keep this order matching the parameter
        // list of u3.
        node.u3(
            state,
            orientation,
            useLocalOverscrollFactory,
            overscrollEffect,
            enabled,
            reverseScrolling,
            flingBehavior,
            interactionSource,
            bringIntoViewSpec
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of any other class never equals this one.
        if (other === null || this::class != other::class) return false
        // The class check above already guarantees this cast succeeds.
        other as ScrollableElement
        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (enabled != other.enabled) return false
        if (reverseScrolling != other.reverseScrolling) return false
        // The nullable fields compare with ==, so two nulls count as equal.
        if (flingBehavior != other.flingBehavior) return false
        if (interactionSource != other.interactionSource) return false
        if (bringIntoViewSpec != other.bringIntoViewSpec) return false
        if (useLocalOverscrollFactory != other.useLocalOverscrollFactory) return false
        if (overscrollEffect != other.overscrollEffect) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + reverseScrolling.hashCode()
        // A null nullable field contributes 0, which agrees with equals treating two nulls as
        // equal.
        result = 31 * result + (flingBehavior?.hashCode() ?: 0)
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (bringIntoViewSpec?.hashCode() ?: 0)
        result = 31 * result + useLocalOverscrollFactory.hashCode()
        result = 31 * result + (overscrollEffect?.hashCode() ?: 0)
        return result
    }
}
