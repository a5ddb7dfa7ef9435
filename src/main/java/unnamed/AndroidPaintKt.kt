/*
 * Bridges Compose-style paint settings and the Android framework Paint. Getters read a framework
 * Paint field and map it to the Int or Long forms used by StrokeCap, StrokeJoin, FilterQuality and
 * color values, and setters map those forms back and write them. Wrappers come from PaintWrapper
 * or wrapAndroidPaint, and getNativePaint recovers the framework Paint from an AndroidPaint so
 * these helpers can act on it.
 */
package unnamed

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.ColorFilter
import kotlin.math.round

fun PaintWrapper(): PaintWrapper {
    return AndroidPaint()
}

/**
 * Wraps an existing framework [Paint].
 */
internal fun wrapAndroidPaint(paint: Paint): PaintWrapper {
    return AndroidPaint(paint)
}

/**
 * Scales the 0–255 integer alpha to a fraction; for example, 51 gives 0.2.
 */
internal fun getAlphaFraction(paint: Paint) = paint.alpha / 255f

internal fun getColorValue(paint: Paint): Long = ColorConversions.fromArgb(paint.color)

/**
 * Only two levels come back: None when bitmap filtering is off, and Low otherwise.
 */
internal fun getFilterQuality(paint: Paint): Int {
    return if (!paint.isFilterBitmap) {
        FilterQuality.Companion.getNone()
    } else {
        FilterQuality.Companion.getLow()
    }
}

/**
 * A wrapper that is not an AndroidPaint goes to Preconditions.fail with its qualified class name,
 * while an AndroidPaint yields its framework Paint.
 */
internal fun getNativePaint(wrapper: PaintWrapper): Paint {
    if (wrapper !is AndroidPaint) {
        Preconditions.fail("Extracting native reference is only supported from " +
                "androidx.compose.ui.graphics.AndroidPaint instances but received " +
                "${wrapper.javaClass.kotlin.qualifiedName}")
    }
    return (wrapper as AndroidPaint).asFrameworkPaint()
}

/**
 * An unrecognized cap falls back to Butt, which matches the setter's default.
 */
internal fun getStrokeCapValue(paint: Paint) = when (paint.strokeCap) {
    Paint.Cap.BUTT -> StrokeCap.Companion.getButt()
    Paint.Cap.ROUND -> StrokeCap.Companion.getRound()
    Paint.Cap.SQUARE -> StrokeCap.Companion.getSquare()
    else -> StrokeCap.Companion.getButt()
}

internal fun getStrokeJoinValue(paint: Paint) = when (paint.strokeJoin) {
    Paint.Join.MITER -> StrokeJoin.Companion.getMiter()
    Paint.Join.BEVEL -> StrokeJoin.Companion.getBevel()
    Paint.Join.ROUND -> StrokeJoin.Companion.getRound()
    else -> StrokeJoin.Companion.getMiter()
}

internal fun getStrokeMiter(paint: Paint) = paint.strokeMiter

internal fun getStrokeWidth(paint: Paint) = paint.strokeWidth

/**
 * New paints start with anti-aliasing, bitmap filtering and dithering turned on.
 */
internal fun createNativePaint() = Paint(Paint.ANTI_ALIAS_FLAG or
        Paint.FILTER_BITMAP_FLAG or
        Paint.DITHER_FLAG)

/**
 * Rounds rather than truncates, so 0.5 becomes 128 instead of 127.
 */
internal fun setAlphaFraction(paint: Paint, value: Float) {
    paint.alpha = round(value * 255.0f).toInt()
}

internal fun setAntiAlias(paint: Paint, value: Boolean) {
    paint.isAntiAlias = value
}

/**
 * API 29 and above go through PaintBlendModeCompat.Api29, while older releases set a
 * PorterDuffXfermode built from the converted mode.
 */
internal fun setBlendMode(paint: Paint, value: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        PaintBlendModeCompat.Api29.setBlendMode(paint, value)
    } else {
        paint.xfermode = PorterDuffXfermode(androidx.compose.ui.graphics.a.b(value))
    }
}

internal fun setColorValue(paint: Paint, value: Long) {
    paint.color = ColorConversions.toArgb(value)
}

internal fun setComposeColorFilter(paint: Paint, value: ColorFilter?) {
    paint.colorFilter = if (value != null) ColorFilterConversions.asAndroidColorFilter(value) else null
}

/**
 * Any quality other than None turns filtering on, so getFilterQuality reads every such value back
 * as Low.
 */
internal fun setFilterQuality(paint: Paint, value: Int) {
    paint.isFilterBitmap = !FilterQuality.areEqual(value, FilterQuality.Companion.getNone())
}

/**
 * A non-null provider must be a FrameworkPathEffect, or the cast throws ClassCastException; null
 * clears the path effect.
 */
internal fun setComposePathEffect(s: Paint, pathEffect: PathEffectProvider?) {
    s.pathEffect = (pathEffect as FrameworkPathEffect?)?.asAndroidPathEffect()
}

internal fun setShader(paint: Paint, shader: Shader?) {
    paint.shader = shader
}

/**
 * A value that matches no known cap defaults to BUTT.
 */
internal fun setStrokeCapValue(paint: Paint, value: Int) {
    paint.strokeCap = when {
        StrokeCap.areEqual(value, StrokeCap.Companion.getSquare()) -> Paint.Cap.SQUARE
        StrokeCap.areEqual(value, StrokeCap.Companion.getRound()) -> Paint.Cap.ROUND
        StrokeCap.areEqual(value, StrokeCap.Companion.getButt()) -> Paint.Cap.BUTT
        else -> Paint.Cap.BUTT
    }
}

/**
 * An unknown join defaults to MITER.
 */
internal fun setStrokeJoinValue(paint: Paint, value: Int) {
    paint.strokeJoin = when {
        StrokeJoin.areEqual(value, StrokeJoin.Companion.getMiter()) -> Paint.Join.MITER
        StrokeJoin.areEqual(value, StrokeJoin.Companion.getBevel()) -> Paint.Join.BEVEL
        StrokeJoin.areEqual(value, StrokeJoin.Companion.getRound()) -> Paint.Join.ROUND
        else -> Paint.Join.MITER
    }
}

internal fun setStrokeMiterValue(paint: Paint, value: Float) {
    paint.strokeMiter = value
}

internal fun setStrokeWidthValue(paint: Paint, value: Float) {
    paint.strokeWidth = value
}

/**
 * Only Stroke selects STROKE; every other style value, including unknown ones, fills.
 */
internal fun setStyleValue(paint: Paint, value: Int) {
    paint.style = if (PaintingStyle.areEqual(value, PaintingStyle.Companion.getStroke())) {
        Paint.Style.STROKE
    } else {
        Paint.Style.FILL
    }
}
