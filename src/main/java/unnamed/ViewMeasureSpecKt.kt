/*
 * Helpers for Android views: factories for view property delegates with an optional value
 * modifier, and shorthands for building and testing View.MeasureSpec values.
 */
package unnamed

import android.view.View

/**
 * The modifier is noinline because it is stored in the delegate rather than called at the inline
 * site.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> bindValue(value: T, noinline modifier: ((T) -> T)? = null): PropertyDelegate<View, T> {
    return ViewPropertyDelegate(value, modifier)
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> bindValueLazy(value: T, noinline modifier: ((T) -> T)? = null): PropertyDelegate<View, T> {
    return LazyViewPropertyDelegate(value, modifier)
}

/**
 * Under UNSPECIFIED mode the parent sets no limit, so the zero size places no bound on the child.
 */
internal fun makeZeroSpec(): Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

internal fun makeExactlySpec(size: Int): Int = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

internal fun makeAtMostSpec(size: Int): Int = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST)

/**
 * Only the mode bits are compared, and the size part of the spec is ignored.
 */
internal fun Int.isUnspecifiedMeasureSpec(): Boolean = View.MeasureSpec.getMode(this) == View.MeasureSpec.UNSPECIFIED

internal fun Int.isExactlyMeasureSpec(): Boolean = View.MeasureSpec.getMode(this) == View.MeasureSpec.EXACTLY
