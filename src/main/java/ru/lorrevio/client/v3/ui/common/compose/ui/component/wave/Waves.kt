/*
 * Draws an animated, filled sine wave across the bottom of the screen and exposes its current
 * height and slope to other code. Waves measures the available width and stores it in
 * WaveAnimationState. It then builds a bitmap shader holding one wave period on a background
 * dispatcher. Two WaveOnCanvas layers redraw that shader on each frame through a matrix built from
 * the state's amplitude and shiftRatio. WavesAnimations drives those two values from timers and
 * from waveState changes, moving a dash into CALMING and then into CALM. getWaveHeightAt and
 * getWaveAngle use the same sine and the same x scaling as the bitmap, so they follow the drawn
 * wave's phase.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component.wave

import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas as ImageCanvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.sin
import unnamed.WaveAnimationState

@Composable
fun WaveComponent(
    waveState: WaveAnimationState,
) {
    // Fills all available space; the wave itself is aligned to the bottom inside it.
    Waves(
        modifier = Modifier.fillMaxSize(),
        waveState = waveState
    )
}

@Composable
fun WaveOnCanvas(
    modifier: Modifier,
    shader: Shader,
    waveState: WaveAnimationState,
) {
    // Remembered without keys and reset by setScale on every draw, so one instance serves all
    // frames.
    val matrix = remember {
        Matrix()
    }
    // Keyed on the shader, so a rebuilt shader after a width or density change gets a new Paint.
    val paint = remember(shader) {
        Paint().apply {
            isAntiAlias = true
            this.shader = shader
        }
    }

    Canvas(modifier = modifier) {
        drawWave(matrix, waveState, shader, paint, this)
    }
}

private fun drawWave(
    matrix: Matrix,
    waveState: WaveAnimationState,
    shader: Shader,
    paint: Paint,
    drawScope: DrawScope
) {
    val width = drawScope.size.width
    val height = drawScope.size.height
    // Stretch the pre-rendered wave to the current amplitude and shift it horizontally
    val scaleMatrixWidth = 1f / 0.45f
    // The bitmap is rendered at amplitude 75, so this ratio is 1 at 75 and about 1.33 at 100.
    val scaleMatrixHeight = waveState.amplitude.floatValue / 75f

    // A horizontal stretch of about 2.22 makes one period width/0.45 px wide, so the view shows
    // about 45% of a period.
    matrix.setScale(scaleMatrixWidth, scaleMatrixHeight, 0f, 0f)

    // X moves by whole periods per unit of shiftRatio, so shiftRatio 0 and 1 look the same. The y
    // offset keeps the midline near 101 px: the bitmap midline at 76, scaled by a/75, plus 100 - a
    // gives 100 + a/75, which is 101 at 75 and about 101.3 at 100.
    matrix.postTranslate(
        waveState.shiftRatio.floatValue * width / 0.45f,
        100f - waveState.amplitude.floatValue
    )

    val canvas = drawScope.drawContext.canvas
    // Both layers share this shader, so each draw sets its local matrix just before drawing.
    shader.setLocalMatrix(matrix)

    // Horizontal repeat tiles the period, and vertical clamp extends the bitmap's top and bottom
    // rows past its 152 rows.
    canvas.drawRect(0f, 0f, width, height, paint)
}

@Composable
private fun Waves(modifier: Modifier, waveState: WaveAnimationState) {
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        val constraintsWidth = maxWidth
        val density = LocalDensity.current
        // Written during composition, so the getters use the same pixel width that the shader is
        // built for.
        waveState.width.intValue = with(density) { constraintsWidth.roundToPx() }

        // Rebuilds the bitmap off the main thread when width or density changes. Until the first
        // build ends the value is null and nothing below is composed.
        val wavesShader by produceState<Shader?>(null, constraintsWidth, density) {
            value = withContext(Dispatchers.Default) {
                createWaveShader(
                    width = with(density) { constraintsWidth.roundToPx() },
                    color = WavesColor,
                )
            }
        }
        if (wavesShader == null) return@BoxWithConstraints

        wavesShader?.let { shader ->
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Sets the Box height: 200dp, then an animated spacer of waveLength dp, then a
                // block in the wave colour under the navigation bar, which also covers the
                // keyboard when extendUnderIme is true. Both canvases match this height.
                Column(modifier = Modifier.animateContentSize()) {
                    Spacer(modifier = Modifier.fillMaxWidth().height(200.dp))
                    Spacer(
                        modifier = Modifier
                            .animateContentSize(tween(1_500))
                            .height(waveState.waveLength.value.dp)
                    )
                    Box(
                        modifier = Modifier
                            .background(WavesColor)
                            .navigationBarsPadding()
                    ) {
                        if (waveState.extendUnderIme.value) {
                            Spacer(modifier = Modifier.imePadding())
                        }
                    }
                }
                // Back layer; its drawing starts 100dp below the top of the Box.
                WaveOnCanvas(
                    modifier = Modifier.zIndex(1f).padding(top = 100.dp).matchParentSize(),
                    shader = shader,
                    waveState = waveState,
                )

                // Sits inside the Box, so the animations run only once the shader exists.
                WavesAnimations(waveState = waveState)
                FloatingObjects(waveState = waveState)

                // Front layer at zIndex 3 with the same shader and state. It is offset about
                // 133.3dp, so it sits lower than the back layer.
                WaveOnCanvas(
                    modifier = Modifier.zIndex(3f).padding(top = (100f / 0.75f).dp).matchParentSize(),
                    shader = shader,
                    waveState = waveState,
                )
            }
        }
    }
}

// ---- Animation ---- //
@Composable
private fun WavesAnimations(waveState: WaveAnimationState) {
    // Base drift: the ratio falls from 1 to 0 every 2 s and then restarts, which is seamless
    // because 1 and 0 show the same phase.
    var infiniteTransition = rememberInfiniteTransition(label = "WavesShift")
    val waveShiftRatio = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(2_000, easing = LinearEasing),
        ),
        label = "waveShiftRatio"
    )

    // A nonzero value asks for extra shift; the effect below uses it and resets it to 0. Setting
    // the same value again before the reset does not relaunch the effect, because the key has not
    // changed.
    var waveSpeedincreased by remember {
        mutableStateOf(0f)
    }
    val additionalShift = remember {
        Animatable(0f)
    }

    LaunchedEffect(waveSpeedincreased) {
        if (waveSpeedincreased == 0f) return@LaunchedEffect
        // Adds to the total over 2.5 s. shiftRatio subtracts this total, so DASH_FORWARD's -2 adds
        // +0.8 per second against the base -0.5, giving a net +0.3 per second. DASH_BACKWARDS's 1
        // makes the net -0.9 per second.
        additionalShift.animateTo(
            additionalShift.value + waveSpeedincreased,
            animationSpec = tween(2_500, easing = LinearEasing)
        )
        waveSpeedincreased = 0f
    }


    // Amplitude in px, starting at the bitmap's own 75.
    val amplitudeRatio = remember {
        Animatable(75f)
    }
    // Relaunched on each state change, which cancels the running animation. Each branch's write to
    // waveState.waveState starts the next branch, giving dash, then CALMING, then CALM.
    LaunchedEffect(waveState.waveState.value) {
        when (waveState.waveState.value) {
            WavesAnimState.CALM -> {
                // Never returns: swings between the current value and 88 every 2.5 s until the
                // state changes.
                amplitudeRatio.animateTo(
                    targetValue = 88f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(2_500, easing = LinearOutSlowInEasing),
                        repeatMode = RepeatMode.Reverse
                    )
                )
            }

            WavesAnimState.DASH_FORWARD, WavesAnimState.DASH_BACKWARDS -> {
                waveSpeedincreased = when (waveState.waveState.value) {
                    WavesAnimState.DASH_FORWARD -> -2f
                    WavesAnimState.DASH_BACKWARDS -> 1f
                    else -> 0f
                }
                // Swells to 100 in 0.5 s.
                amplitudeRatio.animateTo(
                    targetValue = 200f - 100f,
                    animationSpec = tween(500, easing = waveEasing)
                )
                waveState.waveState.value = WavesAnimState.CALMING
            }

            WavesAnimState.CALMING -> {
                // Settles back to 75 over 2 s. With the 0.5 s swell this lasts as long as the 2.5
                // s extra shift.
                amplitudeRatio.animateTo(
                    targetValue = 200f - 125f,
                    animationSpec = tween(2_000, easing = calmingEasing)
                )
                waveState.waveState.value = WavesAnimState.CALM
            }
        }
    }

    // Keyed on the animated values, so it relaunches on every animation frame and passes the
    // current amplitude and the combined shift to drawWave and the getters.
    LaunchedEffect(amplitudeRatio.value, waveShiftRatio.value, additionalShift.value) {
        waveState.amplitude.floatValue = amplitudeRatio.value
        waveState.shiftRatio.floatValue = waveShiftRatio.value - additionalShift.value
    }

}
// ---- Constants ---- //
/** The waves' fill, drawn by the shader and continued below the wave. */
private val WavesColor: Color = Color.White
private val waveEasing: Easing = CubicBezierEasing(0.3f, 0.7f, 0.7f, 0.7f)
private val calmingEasing: Easing = FastOutSlowInEasing

// ---- Shader ---- //
private fun createWaveShader(
    width: Int,
    color: Color
): Shader {
    // 152 rows hold crests from y 1 to 151 (sin·75 + 75 + 1) plus the stroke.
    val image = ImageBitmap(
        width = width,
        height = 152,
        config = ImageBitmapConfig.Argb8888
    )
    val canvas = ImageCanvas(image)

    val paint = Paint().apply {
        this.strokeWidth = 2f
        this.isAntiAlias = true
        this.color = color
    }

    // One vertical line per pixel column, from the wave crest down to the bottom of the image
    for (x in 0..width) {
        // Shift 0 and amplitude 75 fix the bitmap; drawWave applies the current values through its
        // matrix.
        val y = getWaveHeight(x.toFloat(), width, 75f, 0f) + 1f
        canvas.drawLine(Offset(x.toFloat(), y), Offset(x.toFloat(), 152f), paint)
    }

    // The sine ends at width where it starts, so the single period tiles without a seam.
    return ImageShader(image, TileMode.Repeated, TileMode.Clamp)
}

internal fun WaveAnimationState.getWaveAngle(
    x: Float,
): Float {
    // Maps a screen x to bitmap x, undoing drawWave's horizontal stretch.
    val pixelX = x * 0.45f
    return computeWaveAngle(
        pixelX,
        width.intValue,
        amplitude.floatValue,
        shiftRatio.floatValue
    )
}

internal fun computeWaveAngle(
    x: Float,
    width: Int,
    amplitude: Float,
    shiftRatio: Float,
): Float {
    // Takes a central difference over ±1 px, so the slope is (y2 - y1) / 2, then converts it to
    // degrees in (-90, 90). Y grows downward, so a positive angle means the wave falls toward the
    // right. With amplitude 75 and width 1000, the steepest slope is about 0.47, about 25°.
    val y1 = getWaveHeight(x - 1f, width, amplitude, shiftRatio)
    val y2 = getWaveHeight(x + 1f, width, amplitude, shiftRatio)
    return atan((y2 - y1) / ((x + 1f) - (x - 1f))) * 180f / PI.toFloat()
}

// One sine period across [width], shifted by [shiftRatio] and lifted so that the lowest point is 0
fun getWaveHeight(
    x: Float,
    width: Int,
    amplitude: Float,
    shiftRatio: Float,
): Float {
    val widthF = width.toFloat()
    // With width 1000, shiftRatio 0 and x 250, this gives sin(2.5π) = 1, so the result is
    // 2·amplitude; x 750 gives 0. Width 0 gives a non-finite result.
    return sin(2f * PI.toFloat() / widthF * (x + (1f - shiftRatio) * widthF)) * amplitude + amplitude
}

internal fun WaveAnimationState.getWaveHeightAt(
    x: Float,
): Float {
    // Returns a height in 0..2·amplitude, before drawWave's vertical offset of 100 - amplitude.
    return getWaveHeight(
        x * 0.45f,
        width.intValue,
        amplitude.floatValue,
        shiftRatio.floatValue
    )
}

@Composable
fun rememberWavesState(): WaveAnimationState {
    // Remembered without keys, so every recomposition returns the same state object.
    return remember {
        WaveAnimationState()
    }
}
