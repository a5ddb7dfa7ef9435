/*
 * Declares the paint settings an implementation must get and set. Alpha is a Float, color is a
 * Long, and style, stroke cap, stroke join, blend mode and filter quality are Int codes. Stroke
 * width, miter limit, shader and path effect are also included.
 */
package unnamed

import android.graphics.Shader

internal interface PaintWrapper {
    fun getAlpha(): Float
    fun setAlpha(alpha: Float)
    fun getColor(): Long
    fun setColor(color: Long)
    fun setAntiAlias(value: Boolean)
    fun setStyle(value: Int)
    fun getStrokeWidth(): Float
    fun setStrokeWidth(strokeWidth: Float)
    fun getStrokeCap(): Int
    fun setStrokeCap(strokeCap: Int)
    fun getStrokeJoin(): Int
    fun setStrokeJoin(strokeJoin: Int)
    fun getStrokeMiterLimit(): Float
    fun setStrokeMiterLimit(strokeMiterLimit: Float)
    var pathEffect: androidx.compose.ui.graphics.k
    var shader: Shader
    var colorFilter: PathEffectProvider
    var blendMode: Int
    var filterQuality: Int
}
