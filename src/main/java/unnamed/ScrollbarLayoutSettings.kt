/*
 * Holds every visual and behavioural parameter of a scrollbar layout: padding, optional
 * background, length, thumb shape, thickness and colors, side, selection behaviour, and hide
 * offset, delay, easing and duration. It only carries values. equals, hashCode and toString each
 * walk all fourteen properties in constructor order, so instances compare by value.
 */
package unnamed

import ru.lorrevio.client.v3.ui.common.compose.lazycolumnscrollbar.ScrollbarLayoutSide
import ru.lorrevio.client.v3.ui.common.compose.lazycolumnscrollbar.ScrollbarSelectionActionable

/**
 * This is a plain class, not a data class. The three overrides below are written out by hand and
 * must be extended whenever a constructor property is added, and no copy or componentN functions
 * exist.
 */
internal class ScrollbarLayoutSettings(
    val scrollbarPadding: Dp,
    val scrollbarBackgroundShape: Shape?,
    val scrollbarBackgroundColor: Color?,
    val scrollbarLength: ScrollbarLength,
    val thumbShape: Shape,
    val thumbThickness: Dp,
    val thumbUnselectedColor: Color,
    val thumbSelectedColor: Color,
    val side: ScrollbarLayoutSide,
    val selectionActionable: ScrollbarSelectionActionable,
    val hideDisplacement: Dp,
    val hideDelayMillis: Int,
    val hideEasingAnimation: Easing,
    val durationAnimationMillis: Int
) {
    /**
     * Reference equality short-circuits. Otherwise every property must match, so settings that
     * differ only in hideDelayMillis, say 300 versus 500, are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollbarLayoutSettings) return false

        if (scrollbarPadding != other.scrollbarPadding) return false
        // The nullable background shape and color compare with ==, so two nulls are equal and null
        // never equals a value.
        if (scrollbarBackgroundShape != other.scrollbarBackgroundShape) return false
        if (scrollbarBackgroundColor != other.scrollbarBackgroundColor) return false
        if (scrollbarLength != other.scrollbarLength) return false
        if (thumbShape != other.thumbShape) return false
        if (thumbThickness != other.thumbThickness) return false
        if (thumbUnselectedColor != other.thumbUnselectedColor) return false
        if (thumbSelectedColor != other.thumbSelectedColor) return false
        if (side != other.side) return false
        if (selectionActionable != other.selectionActionable) return false
        if (hideDisplacement != other.hideDisplacement) return false
        if (hideDelayMillis != other.hideDelayMillis) return false
        if (hideEasingAnimation != other.hideEasingAnimation) return false
        if (durationAnimationMillis != other.durationAnimationMillis) return false

        return true
    }

    /**
     * A 31-multiplier fold over exactly the fields equals checks, so equal settings always get
     * equal hashes. Reordering these lines changes the hash values but not correctness.
     */
    override fun hashCode(): Int {
        var result = scrollbarPadding.hashCode()
        // A null background shape or color adds 0 at its step.
        result = 31 * result + (scrollbarBackgroundShape?.hashCode() ?: 0)
        result = 31 * result + (scrollbarBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + scrollbarLength.hashCode()
        result = 31 * result + thumbShape.hashCode()
        result = 31 * result + thumbThickness.hashCode()
        result = 31 * result + thumbUnselectedColor.hashCode()
        result = 31 * result + thumbSelectedColor.hashCode()
        result = 31 * result + side.hashCode()
        result = 31 * result + selectionActionable.hashCode()
        result = 31 * result + hideDisplacement.hashCode()
        // An Int hashes to its own value, so a hideDelayMillis of 300 adds 300 here before later
        // steps multiply it.
        result = 31 * result + hideDelayMillis.hashCode()
        result = 31 * result + hideEasingAnimation.hashCode()
        result = 31 * result + durationAnimationMillis.hashCode()
        return result
    }

    /**
     * Prints every property in constructor order, with null background values shown as "null".
     */
    override fun toString(): String {
        return "ScrollbarLayoutSettings(" +
            "scrollbarPadding=$scrollbarPadding, " +
            "scrollbarBackgroundShape=$scrollbarBackgroundShape, " +
            "scrollbarBackgroundColor=$scrollbarBackgroundColor, " +
            "scrollbarLength=$scrollbarLength, " +
            "thumbShape=$thumbShape, " +
            "thumbThickness=$thumbThickness, " +
            "thumbUnselectedColor=$thumbUnselectedColor, " +
            "thumbSelectedColor=$thumbSelectedColor, " +
            "side=$side, " +
            "selectionActionable=$selectionActionable, " +
            "hideDisplacement=$hideDisplacement, " +
            "hideDelayMillis=$hideDelayMillis, " +
            "hideEasingAnimation=$hideEasingAnimation, " +
            "durationAnimationMillis=$durationAnimationMillis" +
            ")"
    }
}
