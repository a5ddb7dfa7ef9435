/*
 * Draws a horizontal sine-like wave whose left part, up to the current progress, is recoloured.
 * Progress changes are animated with a spring into an integer held in composition state. The wave
 * path is built in the draw cache from the size alone. Each draw paints the whole wave in the
 * first colour, then repaints it clipped to a rectangle proportional to progress.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.SinusProgressState
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun ProgressSinus(
    state: SinusProgressState,
    modifier: Modifier = Modifier,
    color1: Color? = null,
    color2: Color? = null,
    amplitude: Dp = 3.dp
) {
    val color1 = color1 ?: AppTheme.colors.background.flat
    val color2 = color2 ?: AppTheme.colors.secondary.accent

    // Анимированный прогресс
    var progressAnimatable by remember { mutableIntStateOf(state.progress) }
    // Each new target starts animating from the value currently shown, so rapid updates continue
    // smoothly; the value is truncated to Int every frame.
    LaunchedEffect(state.progress) {
        animate(
            initialValue = progressAnimatable.toFloat(),
            targetValue = state.progress.toFloat(),
            animationSpec = spring()
        ) { value, _ ->
            progressAnimatable = value.toInt()
        }
    }

    val ampPx = with(LocalDensity.current) { amplitude.toPx() }

    // The path depends only on size, so it is rebuilt on resize, while progressAnimatable is read
    // only inside onDrawWithContent and so triggers just a redraw.
    Spacer(modifier = modifier.drawWithCache {
        val width = size.width
        val height = size.height

        if (width <= 0f || height <= 0f) return@drawWithCache onDrawWithContent { }

        // Вычисляем количество полных "циклов" синуса
        val regularWidth = height * 4
        // Cycles aim for a width of four heights each and are rounded, e.g. width 300 and height
        // 10 give 7.5, rounded to 8 cycles of 37.5 px.
        val cycles = (width / regularWidth).roundToInt()
        val cycleWidth = width / cycles

        // Четверть цикла
        val quarterWidth = cycleWidth / 4

        // высота синуса — не больше четверти цикла и не больше высоты
        val heightUnit = height / 2
        // With those numbers quarterWidth is 9.375 and is smaller than the height of 10, giving
        // amp 4.6875.
        val sinusHeight = min(quarterWidth, heightUnit * 2)
        val amp = sinusHeight / 2

        val centerY = height / 2
        val posAmp1 = centerY - amp
        val posAmp2 = centerY + amp


        val regularPath = Path().also {
            it.moveTo(0f, centerY)
            for (i in 0 until cycles) {
                val startX = i * cycleWidth
                // Each half-cycle is one quadratic curve whose control point sits at the
                // amplitude, so the drawn curve reaches only half of amp away from the centre
                // line.
                it.quadraticBezierTo(
                    x1 = startX + quarterWidth,
                    y1 = posAmp1,
                    x2 = startX + quarterWidth * 2,
                    y2 = centerY
                )
                it.quadraticBezierTo(
                    x1 = startX + quarterWidth * 3,
                    y1 = posAmp2,
                    x2 = startX + quarterWidth * 4,
                    y2 = centerY
                )
            }
        }

        onDrawWithContent {
            val progressPath = Path()
            // Progress is treated as a percentage of width, e.g. 40 on a 300 px width clips to the
            // first 120 px.
            progressPath.addRect(Rect(Offset(0f, 0f), Size(progressAnimatable * width / 100f, height)))
            progressPath.close()
            val canvas = drawContext.canvas
            drawPath(regularPath, color1, style = Stroke(width = ampPx))
            clipPath(progressPath) {
                drawPath(regularPath, color2, style = Stroke(width = ampPx))
            }
        }
    })
}
