/*
 * Helpers for Div layout trees: comparing two divs, classifying them as branches or leaves, naming
 * their kinds, mapping animation direction and interpolator settings to Android interpolators, and
 * scaling a border's corner radii to fit a box. Several helpers walk nested items or evaluate
 * expressions through the ExpressionResolver passed in, so values depend on the resolver's current
 * variables. The `when` blocks over Div have no else branch, so adding a Div subtype means
 * updating them before the code compiles.
 */
package unnamed

import android.util.DisplayMetrics
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.yandex.div.core.view2.divs.dpToPxF
import com.yandex.div.internal.core.buildItems
import com.yandex.div.internal.core.nonNullItems
import unnamed.ExpressionResolver
import com.yandex.div2.Div
import com.yandex.div2.DivAnimationDirection
import com.yandex.div2.DivAnimationInterpolator
import com.yandex.div2.DivBorder
import com.yandex.div2.DivImage
import com.yandex.div2.DivState
import com.yandex.div2.DivVariable
import java.util.Collections

/**
 * Divs of different kinds are never equivalent; the kind string comes from the `type` property
 * below.
 */
fun areEquivalent(left: Div, right: Div, expressionResolver: ExpressionResolver): Boolean {
    if (left.type != right.type) {
        return false
    }
    val leftValue = left.value()
    val rightValue = right.value()
    if (leftValue is DivImage && rightValue is DivImage) {
        // Images match when their URLs evaluate to the same value under the one resolver, whatever
        // their other fields.
        return leftValue.imageUrl.evaluate(expressionResolver) == rightValue.imageUrl.evaluate(expressionResolver)
    }
    // For every other kind, backgrounds are compared by reference, so two equal but separately
    // built background lists count as different.
    return leftValue.background === rightValue.background
}

/**
 * Container-like kinds that hold child divs are branches; every other kind is a leaf.
 */
val Div.isBranch: Boolean
    get() = when (this) {
        is Div.Container, is Div.Grid, is Div.Gallery, is Div.Pager, is Div.Tabs, is Div.State -> true
        is Div.Custom, is Div.Indicator, is Div.Image, is Div.Gif, is Div.Text,
        is Div.Separator, is Div.Select, is Div.Video, is Div.Slider, is Div.Input,
        is Div.Switch -> false
    }

fun Div.isLeaf(): Boolean = !isBranch

/**
 * ALTERNATE_REVERSE counts as both alternated and reversed, so callers may check both.
 */
internal fun DivAnimationDirection.isAlternated(): Boolean = when (this) {
    DivAnimationDirection.ALTERNATE_REVERSE, DivAnimationDirection.ALTERNATE -> true
    else -> false
}

internal fun DivAnimationDirection.isReversed(): Boolean = when (this) {
    DivAnimationDirection.REVERSE, DivAnimationDirection.ALTERNATE_REVERSE -> true
    else -> false
}

/**
 * With reverse set, the base interpolator for this setting is built first and then wrapped by
 * ReversingInterpolator.
 */
internal fun DivAnimationInterpolator.asAndroidInterpolator(reverse: Boolean): Interpolator = if (reverse) {
    ReversingInterpolator.reverse(this.androidInterpolator())
} else {
    this.androidInterpolator()
}

/**
 * A new interpolator instance is created on every call.
 */
internal fun DivAnimationInterpolator.androidInterpolator(): Interpolator = when (this) {
    DivAnimationInterpolator.LINEAR -> LinearInterpolator()
    DivAnimationInterpolator.EASE -> EaseInterpolator()
    DivAnimationInterpolator.EASE_IN -> EaseInInterpolator()
    DivAnimationInterpolator.EASE_OUT -> EaseOutInterpolator()
    DivAnimationInterpolator.EASE_IN_OUT -> EaseInOutInterpolator()
    DivAnimationInterpolator.SPRING -> SpringInterpolator()
}

// Checks whether the div or any of its nested items declares transitions.
internal fun hasExpressions(div: Div, expressionResolver: ExpressionResolver): Boolean {
    // The value's own transitions are checked before any children, so a div with a transition
    // returns true without visiting its items.
    val base = div.value()
    if (base.transitionIn != null || base.transitionOut != null || base.transitionChange != null) {
        return true
    }
    // Only Container and Grid are searched recursively; State, Gallery, Pager and Tabs report
    // false even if their children declare transitions. Container items are checked with each
    // item's own resolver.
    return when (div) {
        is Div.Container -> div.value.buildItems(expressionResolver).any { item ->
            hasExpressions(item.div, item.expressionResolver)
        }
        is Div.Grid -> div.value.nonNullItems.any { child ->
            hasExpressions(child, expressionResolver)
        }
        is Div.Text, is Div.Image, is Div.Gif, is Div.Separator,
        is Div.Indicator, is Div.State, is Div.Gallery, is Div.Pager,
        is Div.Tabs, is Div.Custom, is Div.Select, is Div.Slider,
        is Div.Video, is Div.Input, is Div.Switch -> false
    }
}

/**
 * Each corner uses its own radius when cornersRadius sets it, otherwise the shared cornerRadius,
 * converted from dp to pixels.
 */
internal fun getCornerRadii(divBorder: DivBorder, width: Float, height: Float, metrics: DisplayMetrics, expressionResolver: ExpressionResolver): FloatArray {
    var topLeftToPx = (divBorder.cornersRadius?.topLeft ?: divBorder.cornerRadius)?.evaluate(expressionResolver).dpToPxF(metrics)
    var topRightToPx = (divBorder.cornersRadius?.topRight ?: divBorder.cornerRadius)?.evaluate(expressionResolver).dpToPxF(metrics)
    var bottomLeftToPx = (divBorder.cornersRadius?.bottomLeft ?: divBorder.cornerRadius)?.evaluate(expressionResolver).dpToPxF(metrics)
    var bottomRightToPx = (divBorder.cornersRadius?.bottomRight ?: divBorder.cornerRadius)?.evaluate(expressionResolver).dpToPxF(metrics)
    // The smallest ratio of a side to the sum of the two radii on it. Example: width 100, height
    // 50, all radii 40 px gives 1.25, 1.25, 0.625, 0.625, so the minimum is 0.625. A zero sum
    // yields Infinity, or NaN when the side is also zero.
    val minFactor = Collections.min(
        listOf(
            width / (topLeftToPx + topRightToPx),
            width / (bottomLeftToPx + bottomRightToPx),
            height / (topLeftToPx + bottomLeftToPx),
            height / (topRightToPx + bottomRightToPx),
        )
    )

    // Reduce radii if the rounded corners intersect
    if (minFactor > 0 && minFactor < 1) {
        // Scaling all four corners by one factor keeps their proportions; in the example each 40
        // px radius becomes 25 px. Factors of 1 or more, Infinity and NaN fail the check and leave
        // the radii unchanged.
        topLeftToPx *= minFactor
        topRightToPx *= minFactor
        bottomLeftToPx *= minFactor
        bottomRightToPx *= minFactor
    }

    // Each corner's radius is written twice, as an x and y pair, going clockwise from top-left, so
    // the array always has eight values.
    return floatArrayOf(
        topLeftToPx, topLeftToPx,
        topRightToPx, topRightToPx,
        bottomRightToPx, bottomRightToPx,
        bottomLeftToPx, bottomLeftToPx,
    )
}

/**
 * Produces one EventChannel per variable, in the same order.
 */
internal fun mapVariables(variables: List<DivVariable>): List<EventChannel> = variables.map { it.asEntry() }

/**
 * Lowercase kind names; areEquivalent relies on these being distinct per kind.
 */
val Div.type: String
    get() = when (this) {
        is Div.Container -> "container"
        is Div.Grid -> "grid"
        is Div.Gallery -> "gallery"
        is Div.Pager -> "pager"
        is Div.Tabs -> "tabs"
        is Div.State -> "state"
        is Div.Custom -> "custom"
        is Div.Indicator -> "indicator"
        is Div.Image -> "image"
        is Div.Gif -> "gif"
        is Div.Text -> "text"
        is Div.Separator -> "separator"
        is Div.Slider -> "slider"
        is Div.Switch -> "switch"
        is Div.Select -> "select"
        is Div.Video -> "video"
        is Div.Input -> "input"
    }

// Returns the state matching the default state id, or the first state otherwise.
fun DivState.findStateContentRef(expressionResolver: ExpressionResolver): DivState.State {
    val defaultStateIdExpression = defaultStateId
    if (defaultStateIdExpression != null) {
        // The default id expression is evaluated again for each state it is compared against.
        val defaultState = states.find { it.stateId == defaultStateIdExpression.evaluate(expressionResolver) }
        if (defaultState != null) {
            return defaultState
        }
    }
    // With no matching default, the first state is used; an empty states list makes first() throw
    // NoSuchElementException.
    return states.first()
}
