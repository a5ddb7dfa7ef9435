/*
 * Draws an endlessly animated circular progress indicator. circularProgressIndicator resolves
 * defaulted arguments and creates an InfiniteTransition. From it come three State<Float> values,
 * each paired with one of the repeatable specs at the end of the file. It caches a draw lambda in
 * the composer and hands it to CanvasDrawing.draw. On each frame, drawIndicator rotates the canvas
 * by the sum of two of those states. It then paints a track arc and an active arc through
 * drawArcSegment. All three specs repeat over a 6000 ms cycle.
 */
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.platform.CompositionLocalsKt
import kotlin.math.PI
import kotlin.math.min

@JvmField
val IndicatorSize: Float = Dp.of(240.0f)

@JvmField
val TrackStrokeWidth: Float = Dimens.trackWidth()

@JvmField
val IndicatorStrokeWidth: Float = Dp.of(6.0f)

/**
 * Fixed box size given to the indicator's modifier in circularProgressIndicator.
 */
@JvmField
val IndicatorBoxSize: Float = IndicatorDimens.size()

@JvmField
val DefaultEasing: Easing = EasingTokens.defaultEasing()

/**
 * Easing attached to the 0.87 keyframe at 3000 ms in sweepAnimation.
 */
@JvmField
val SweepEasing: Easing = EasingTokens.sweepEasing()

/**
 * Paints one frame. The active arc covers sweepProgress of a full turn from the rotated origin.
 * The track fills the rest of the circle, leaving a gap on each side.
 */
private fun drawIndicator(
    sweepProgress: State<Float>,
    strokeCap: Int,
    gapSize: Float,
    strokeWidth: Float,
    rotation: State<Float>,
    spin: State<Float>,
    backgroundColor: Long,
    activeStroke: StrokeStyle,
    activeColor: Long,
    drawScope: DrawScope
) {
    // Converts the fraction to degrees: for example, 0.5 gives 180.
    val sweep = sweepProgress.value * 360.0f
    // Gap length. With a non-butt cap, and the lower 32 bits of the packed size not exceeding the
    // upper 32 bits, it is derived from gapSize + strokeWidth, so the caps, which stick out past
    // the arc ends, do not eat into the gap. Otherwise it is gapSize alone.
    val stripMultiplier =
        if (!StrokeCap.areEqual(strokeCap, StrokeCap.butt()) &&
            !(Float.fromBits((drawScope.size() and 0xffffffffL).toInt()) >
                    Float.fromBits((drawScope.size() shr 32).toInt()))
        ) Dp.of(gapSize + strokeWidth)
        else gapSize
    // Turns the gap length into degrees of a circle whose diameter is the upper half of the size,
    // converted to dp. A gap of 4 on a diameter of 40 gives 4 / (40 * PI) * 360 ≈ 11.46 degrees.
    val stripMultiplierDegrees =
        stripMultiplier / (drawScope.toDp(Float.fromBits((drawScope.size() shr 32).toInt())) * PI).toFloat() * 360.0f
    // The two animated angles are summed, and the whole drawing is rotated by the total before
    // either arc is painted.
    val originDegrees = rotation.value + spin.value
    val center = drawScope.center()
    val drawContext = drawScope.drawContext()
    // Saved so that finally can put the draw context size back after the transform.
    val previousSize = drawContext.size()
    drawContext.canvas().save()
    try {
        // Rotating about the center makes angle 0 of both arcs land on the current origin.
        drawContext.transform().rotate(originDegrees, center)
        // The track starts one gap after the active arc ends and stops one gap before it begins.
        // min caps the gap at sweep, so a short sweep leaves two equal small gaps. With sweep 180
        // and gap 11.46: start 191.46, length 157.08, end 348.54.
        drawArcSegment(
            drawScope,
            sweep + min(sweep, stripMultiplierDegrees),
            360.0f - sweep - min(sweep, stripMultiplierDegrees) * 2.0f,
            backgroundColor,
            activeStroke
        )
        // The active arc runs from the rotated origin through sweep degrees in activeColor.
        drawArc(drawScope, 0.0f, sweep, activeColor, activeStroke)
    } finally {
        // Restoring in finally keeps the rotation from leaking into later drawing, even if an arc
        // draw throws.
        drawContext.canvas().restore()
        drawContext.resize(previousSize)
    }
}

/**
 * Composable entry point. In defaults, bit 1 is modifier, 2 color, 4 strokeWidth, 8
 * backgroundColor, 0x10 strokeCap and 0x20 gapSize; a set bit swaps that argument for its default.
 * In changed and dirty, each argument owns a bit pair, in the same order, from 0x6 up to 0x30000.
 */
fun circularProgressIndicator(
    modifier: androidx.compose.ui.b,
    color: Long,
    strokeWidth: Float,
    backgroundColor: Long,
    strokeCap: Int,
    gapSize: Float,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Working copies that default resolution may overwrite; the restart lambda at the end captures
    // them after resolution.
    var currentModifier = modifier
    var currentColor = color
    var currentStrokeWidth = strokeWidth
    var currentBackgroundColor = backgroundColor
    var currentStrokeCap = strokeCap
    var currentGapSize = gapSize
    // Bits of [dirty] record which arguments changed; bits of [defaults] which ones take default values.
    var dirty = changed
    val restartComposer = composer.startRestartGroup(333154241)
    val modifierDefault = defaults and 1
    if (modifierDefault != 0) {
        // A defaulted modifier gets both bits of its pair set.
        dirty = changed or 6
    } else if (changed and 6 == 0) {
        // If the caller did not report the modifier's state, the composer is asked: 4 means
        // changed, 2 means unchanged.
        dirty = (if (restartComposer.changed(currentModifier)) 4 else 2) or changed
    }
    if (changed and 0x30 == 0) {
        // A defaulted color is recorded as unchanged (16) here. Its bits are cleared again once
        // the default is resolved.
        dirty = dirty or (if (defaults and 2 == 0 && restartComposer.changed(currentColor)) 32 else 16)
    }
    val strokeWidthDefault = defaults and 4
    if (strokeWidthDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (restartComposer.changed(currentStrokeWidth)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (defaults and 8 == 0 && restartComposer.changed(currentBackgroundColor)) 2048 else 1024)
    }
    val strokeCapDefault = defaults and 0x10
    if (strokeCapDefault != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0x6000 == 0) {
        dirty = dirty or (if (restartComposer.changed(currentStrokeCap)) 16384 else 8192)
    }
    val gapSizeDefault = defaults and 0x20
    if (gapSizeDefault != 0) {
        dirty = dirty or 0x30000
    } else if (changed and 0x30000 == 0) {
        dirty = dirty or (if (restartComposer.changed(currentGapSize)) 131072 else 65536)
    }
    // 0x12493 selects bit 0 plus the low bit of each of the six pairs. The first argument is false
    // only when all six low bits are set and bit 0 is clear, that is, when every argument is
    // unchanged or defaulted and this is no restart.
    if (restartComposer.shouldExecute(dirty and 0x12493 != 74898, dirty and 1)) {
        restartComposer.startDefaults()
        // On a restart with valid stored defaults, the defaults group is skipped and the values
        // captured by the restart lambda are kept. The dirty bits of defaulted color and
        // background are still cleared.
        if (changed and 1 != 0 && !restartComposer.defaultsInvalid()) {
            restartComposer.skipToGroupEnd()
            if (defaults and 2 != 0) {
                dirty = dirty and 0x70.inv()
            }
            if (defaults and 8 != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            // Each defaulted argument is replaced. Color and track color are read through the
            // composer, so their dirty bits are cleared and their change is checked later by
            // value.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.b.R1
            }
            if (defaults and 2 != 0) {
                currentColor = ProgressIndicatorDefaults.color(restartComposer, 6)
                dirty = dirty and 0x70.inv()
            }
            if (strokeWidthDefault != 0) {
                currentStrokeWidth = ProgressIndicatorDefaults.strokeWidth()
            }
            if (defaults and 8 != 0) {
                currentBackgroundColor = ProgressIndicatorDefaults.trackColor(restartComposer, 6)
                dirty = dirty and 0x1c00.inv()
            }
            if (strokeCapDefault != 0) {
                currentStrokeCap = ProgressIndicatorDefaults.strokeCap()
            }
            if (gapSizeDefault != 0) {
                currentGapSize = ProgressIndicatorDefaults.gapSize()
            }
        }
        restartComposer.endDefaults()
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(
                333154241,
                dirty,
                -1,
                "androidx.compose.material3.CircularProgressIndicator (ProgressIndicator.kt:630)"
            )
        }
        // Density comes from a composition local and converts strokeWidth to pixels for the shared
        // stroke.
        val density: Density = restartComposer.consume(CompositionLocalsKt.e())
        val sweepStroke = StrokeStyle(width = density.toPx(currentStrokeWidth), cap = currentStrokeCap)
        val transition: InfiniteTransition = androidx.compose.animation.core.d.g(null, restartComposer, 0, 1)
        val spinSpec = spinAnimation()
        val transitionStability = InfiniteTransition.f
        val specStability = RepeatableSpec.STABLE
        // The linear spinAnimation spec goes with rotation, and the stepped rotationAnimation spec
        // goes with spin. drawIndicator uses only their sum.
        val rotation = androidx.compose.animation.core.d.c(
            transition, 0.0f, 1080.0f, spinSpec, null, restartComposer,
            transitionStability or 0x1b0 or (specStability shl 9), 8
        )
        val spin = androidx.compose.animation.core.d.c(
            transition, 0.0f, 360.0f, rotationAnimation(), null, restartComposer,
            transitionStability or 0x1b0 or (specStability shl 9), 8
        )
        // The sweepAnimation keyframes move between the same 0.87 and 0.1 values passed here.
        val sweepProgress = androidx.compose.animation.core.d.c(
            transition, 0.1f, 0.87f, sweepAnimation(), null, restartComposer,
            transitionStability or 0x1b0 or (specStability shl 9), 8
        )
        val indicatorModifier = SizeKt.r(ProgressModifiers.semantics(currentModifier), IndicatorBoxSize)
        // True when any input of the draw lambda changed. For color, cleared bits give (0 xor
        // 0x30) = 48 > 32, so the composer compares the value itself. Bits 16 mean unchanged (16
        // xor 48 = 32, not > 32). Bits 32 mean changed directly.
        val invalid = (dirty and 0xe000 == 16384) or restartComposer.changed(sweepProgress) or
                (dirty and 0x70000 == 131072) or (dirty and 0x380 == 256) or
                restartComposer.changed(rotation) or restartComposer.changed(spin) or
                ((dirty and 0x1c00 xor 0xc00) > 2048 && restartComposer.changed(currentBackgroundColor) ||
                        dirty and 0xc00 == 2048) or
                restartComposer.changedInstance(sweepStroke) or
                ((dirty and 0x70 xor 0x30) > 32 && restartComposer.changed(currentColor) ||
                        dirty and 0x30 == 32)
        // The cached draw lambda. Composer.empty() marks that nothing is stored yet, as on the
        // first composition.
        var onDraw = restartComposer.rememberedValue()
        if (invalid || onDraw === Composer.empty()) {
            // Copies the arguments into vals, so the lambda keeps drawing with this composition's
            // values until invalid is true again.
            val drawCap = currentStrokeCap
            val drawGap = currentGapSize
            val drawWidth = currentStrokeWidth
            val drawBackground = currentBackgroundColor
            val drawColor = currentColor
            onDraw = { drawScope: DrawScope ->
                drawIndicator(
                    sweepProgress, drawCap, drawGap, drawWidth, rotation, spin,
                    drawBackground, sweepStroke, drawColor, drawScope
                )
            }
            restartComposer.updateRememberedValue(onDraw)
        }
        // The remembered value comes back untyped and is cast back to the draw function it was
        // stored as.
        @Suppress("UNCHECKED_CAST")
        val drawBlock = onDraw as (DrawScope) -> Unit
        CanvasDrawing.draw(indicatorModifier, drawBlock, restartComposer, 0)
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    } else {
        // Nothing changed, so the composer keeps what this group produced last time.
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    // When a restart scope exists, recomposition calls this function again with the resolved
    // values and the same defaults. changed gets bit 0 set to mark the restart.
    if (scope != null) {
        val restartModifier = currentModifier
        val restartColor = currentColor
        val restartStrokeWidth = currentStrokeWidth
        val restartBackgroundColor = currentBackgroundColor
        val restartStrokeCap = currentStrokeCap
        val restartGapSize = currentGapSize
        scope.updateScope { nextComposer: Composer, _: Int ->
            circularProgressIndicator(
                restartModifier,
                restartColor,
                restartStrokeWidth,
                restartBackgroundColor,
                restartStrokeCap,
                restartGapSize,
                nextComposer,
                RecomposeFlags.update(changed or 1),
                defaults
            )
        }
    }
}

/**
 * Draws an open arc, with no wedge to the center, in a square sized from the upper half of the
 * packed size.
 */
fun drawArcSegment(
    drawScope: DrawScope,
    startAngle: Float,
    sweep: Float,
    color: Long,
    stroke: StrokeStyle
) {
    // Inset by half the stroke width so the arc stays inside the bounds.
    val inset = stroke.width / 2.0f
    // Side of the square: with 100 and stroke 8, the inset is 4 and the side is 92, so the outer
    // stroke edge spans 0 to 100.
    val diameter = Float.fromBits((drawScope.size() shr 32).toInt()) - 2.0f * inset
    // Both halves of the packed Offset hold inset, and both halves of the Size hold diameter,
    // giving a square at (inset, inset).
    val insetBits = inset.toRawBits().toLong()
    drawScope.drawArc(
        color,
        startAngle,
        sweep,
        false,
        Offset.of((inset.toRawBits().toLong() and 0xffffffffL) or (insetBits shl 32)),
        Size.of((diameter.toRawBits().toLong() shl 32) or (diameter.toRawBits().toLong() and 0xffffffffL)),
        style = stroke
    )
}

/**
 * Same drawing as drawArcSegment; used for the active arc.
 */
fun drawArc(
    drawScope: DrawScope,
    startAngle: Float,
    sweep: Float,
    color: Long,
    stroke: StrokeStyle
) = drawArcSegment(drawScope, startAngle, sweep, color, stroke)

/**
 * One linear pass every 6000 ms, repeated without end.
 */
fun spinAnimation(): RepeatableSpec<Float> = AnimationSpecs.infiniteRepeatable(
    AnimationSpecs.tween<Float>(6000, easing = Easings.linear())
)

/**
 * The fraction reaches 0.87 at 3000 ms and falls back to 0.1 at 6000 ms, so the arc grows for half
 * the cycle and shrinks for the other half.
 */
fun sweepAnimation(): RepeatableSpec<Float> = AnimationSpecs.infiniteRepeatable(
    AnimationSpecs.keyframes { config: KeyframesSpec.Config<Float> ->
        config.setDuration(6000)
        config.using(config.at(0.87f, 3000), SweepEasing)
        config.at(0.1f, 6000)
    }
)

/**
 * Quarter-turn steps. Each 300 ms move (to 90, 180, 270 and 360) is followed by a 1200 ms hold,
 * and four such steps fill the 6000 ms cycle.
 */
fun rotationAnimation(): RepeatableSpec<Float> = AnimationSpecs.infiniteRepeatable(
    AnimationSpecs.keyframes { config: KeyframesSpec.Config<Float> ->
        config.setDuration(6000)
        config.using(config.at(90.0f, 300), EasingTokens.rotationEasing())
        config.at(90.0f, 1500)
        config.at(180.0f, 1800)
        config.at(180.0f, 3000)
        config.at(270.0f, 3300)
        config.at(270.0f, 4500)
        config.at(360.0f, 4800)
        config.at(360.0f, 6000)
    }
)
