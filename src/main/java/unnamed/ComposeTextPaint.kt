/*
 * Lets Compose text styling be applied to a platform text paint. Color, brush, draw style,
 * decoration, shadow and blend mode each arrive through a property or method that writes to the
 * paint only when the value changed. Some settings go straight to the inherited paint. Others go
 * through a ComposePaint wrapper that is built from this same paint on first use. Color and shader
 * brushes share state: writing a new solid color clears any shader, and applying a shader brush
 * forgets the cached color so that the next color is written again.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.ui.graphics.BlendMode

internal class ComposeTextPaint(
    flags: Int,
    density: Float,
) : TextPaint(flags) {
    init {
        // Set once on the inherited paint here; nothing else in this class changes it.
        this.density = density
    }

    /**
     * Last solid color written. setColor compares against it to skip repeats, and a shader brush
     * resets it to null.
     */
    private var color: Color? = null

    var brush: Brush? = null
        private set

    /**
     * Shader for the cached brush and shaderSize pair; it is replaced only when that pair changes
     * and the new size is specified.
     */
    private var shaderState: State<Shader>? = null

    private var shaderSize: Size? = null

    var drawStyle: DrawStyle? = null
        set(style) {
            // A null style is ignored, so the previous style stays in effect; an equal style is
            // also skipped.
            if (style != null) {
                if (style != field) {
                    field = style

                    when (style) {
                        Fill -> this.style = Paint.Style.FILL

                        is StrokeStyle -> {
                            platformPaint.style = PaintingStyle.Stroke
                            platformPaint.strokeWidth = style.width
                            platformPaint.strokeMiter = style.miter
                            platformPaint.strokeCap = style.cap
                            platformPaint.strokeJoin = style.join
                            platformPaint.pathEffect = style.pathEffect
                        }
                    }
                }
            }
        }

    var textDecoration: TextDecoration? = TextDecoration.None
        set(value) {
            // Null is ignored. Otherwise the underline and strike-through flags are each set from
            // whether the combined decoration contains that line.
            if (value != null) {
                if (value != field) {
                    field = value
                    isUnderlineText = value.contains(TextDecoration.Underline)
                    isStrikeThruText = value.contains(TextDecoration.LineThrough)
                }
            }
        }

    var shadow: Shadow? = Shadow.None
        set(value) {
            if (value != null) {
                if (value != field) {
                    field = value
                    // Shadow.None removes any shadow layer and returns before setShadowLayer is
                    // reached.
                    if (value == Shadow.None) {
                        clearShadowLayer()
                        return
                    }
                    setShadowLayer(
                        value.blurRadius.toRadius(),
                        value.offset.x,
                        value.offset.y,
                        value.color.toArgb(),
                    )
                }
            }
        }

    var blendMode: BlendMode = DrawScope.DefaultBlendMode
        set(value) {
            // The wrapper is called only when the mode differs, so assigning the same mode again
            // does nothing.
            if (value != field) {
                platformPaint.blendMode = value
                field = value
            }
        }

    private var backingPlatformPaint: ComposePaint? = null

    // Created on first use.
    private val platformPaint: ComposePaint
        get() {
            // The wrapper is built at most once and cached in backingPlatformPaint; later reads
            // reuse it.
            val x = backingPlatformPaint
            return if (x != null) x
            else {
                val paint = wrapAndroidPaint(this)
                backingPlatformPaint = paint
                paint
            }
        }

    fun clearShader() {
        shaderState = null
        brush = null
        shaderSize = null
        shader = null
    }

    fun setColor(color: Color) {
        // An unspecified color is ignored and leaves both the color and the shader as they were. A
        // new color clears the shader so that the color shows.
        if (this.color != color && color.isSpecified) {
            this.color = color
            setColor(color.toArgb())
            clearShader()
        }
    }

    fun applyBrush(brush: Brush?, size: Size, alpha: Float) {
        when (brush) {
            null -> {
                clearShader()
            }

            is SolidColor -> {
                // A solid brush becomes a plain color after modulate with alpha; through setColor
                // this also clears any shader.
                setColor(brush.value.modulate(alpha))
            }

            is ShaderBrush -> {
                // The shader state is rebuilt only when the brush or size differs from the cached
                // pair and the size is specified. Otherwise the existing shaderState is kept.
                if (!(this.brush == brush && shaderSize == size)) {
                    if (size.isSpecified) {
                        this.brush = brush
                        this.shaderSize = size
                        this.shaderState = derivedState {
                            brush.createShader(size)
                        }
                    }
                }

                // Read on every call, so the paint gets the state's current value even when
                // nothing was rebuilt.
                platformPaint.shader = shaderState?.value
                // Clearing the cached color means a later setColor with the same color still
                // writes it and drops this shader.
                color = null
                setAlpha(alpha)
            }
        }
    }
}
