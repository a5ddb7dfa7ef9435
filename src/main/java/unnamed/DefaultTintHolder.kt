/*
 * Shares one default tint, built once and exposed statically to Java.
 */
package unnamed

internal object DefaultTintHolder {
    @JvmStatic
    val defaultValue: TintValue = FloatTintValue(0.1f, 0.1f, 0.0f, 1f)
}
