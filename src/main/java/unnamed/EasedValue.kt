/*
 * Sealed base that pairs a fixed value with a replaceable easing curve.
 */
package unnamed

sealed class EasedValue<T>(
    val value: T,
    var easing: EasingCurve,
)
