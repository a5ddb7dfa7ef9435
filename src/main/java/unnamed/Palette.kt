/*
 * Holds named cubic bezier easing curves for Compose animations. Each is given as the two control
 * points (x1, y1, x2, y2) of a curve running from (0,0) to (1,1), and any of them can be passed as
 * the easing of an animation spec.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing

// Cubic bezier easing curves.
public object Palette {
    public val SharpEaseInOut: CubicBezierEasing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)
    public val SharpEaseIn: CubicBezierEasing = CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f)
    public val SharpEaseOut: CubicBezierEasing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f)
    public val EaseInOut: CubicBezierEasing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
    public val EaseIn: CubicBezierEasing = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)
    public val EaseOut: CubicBezierEasing = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f)
    public val Linear: CubicBezierEasing = CubicBezierEasing(0.0f, 0.0f, 1.0f, 1.0f)
    /**
     * Has the same control points as SharpEaseInOut, so the two animate identically.
     */
    public val StandardEasing: CubicBezierEasing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)
    public val SoftEaseIn: CubicBezierEasing = CubicBezierEasing(0.3f, 0.0f, 1.0f, 1.0f)
    public val StrongEaseOut: CubicBezierEasing = CubicBezierEasing(0.0f, 0.0f, 0.0f, 1.0f)
}
