/*
 * Draws an endless loading spinner as a chain of seven dots on a circle inscribed in the canvas.
 * One infinite transition drives three values: a stepped base angle and two eased sweep angles,
 * one for the arc's head and one for its tail. Each frame the Canvas spaces the dots between the
 * tail and head angles, so the chain stretches while the head runs ahead and shrinks as the tail
 * catches up.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.PathEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import unnamed.MaterialThemeHolder

/**
 * It rises faster than tailEasing early in each sweep, so the head angle leads the tail and the
 * two meet again at the end.
 */
val headEasing = PathEasing(
    Path().apply {
        moveTo(0f, 0f)
        cubicTo(0.1f, 0.033f, 0.2f, 0.73f, 1f, 1f)
    }
)

val tailEasing = PathEasing(
    Path().apply {
        moveTo(0f, 0f)
        cubicTo(0.4f, 0.13f, 0.2f, 0.73f, 1f, 1f)
    }
)

@Composable
fun OwnCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialThemeHolder.colors.accent.secondary,
) {
    val infiniteTransition = rememberInfiniteTransition()
    // The toInt in onDraw turns this into a step of 0, 1 or 2 that advances once per second, in
    // time with the 1000 ms sweeps.
    val progressIndicatorLinearRotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 3f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 3000,
                easing = LinearEasing,
            ),
        ),
        label = "progressIndicatorLinearRotation",
    )
    // Head and tail share this end angle, so the arc shrinks to a point each time the sweep
    // restarts.
    val headJumpAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 8.377581f,// 8 * PI / 3
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = headEasing,
            ),
        ),
        label = "headJumpAngle",
    )
    val tailJumpAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 8.377581f,// 8 * PI / 3
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = tailEasing,
            ),
        ),
        label = "tailJumpAngle",
    )
    // In onDraw, phi moves each sweep to start where the last one ended: step k covers -PI +
    // k·8PI/3 to -PI + (k+1)·8PI/3. Three steps add up to 8PI, which is four full turns, so the
    // wrap back to step 0 is seamless.
    Canvas(
        modifier = modifier,
        onDraw = {
            val ballRadius = size.minDimension / 8f
            val startBallR = ballRadius / 4
            val endBallR = ballRadius - startBallR
            val radius = size.minDimension / 2f
            val phi = - PI.toFloat() +
                (8 * PI.toFloat() / 3) *
                progressIndicatorLinearRotation.toInt()
            val angleStart = phi + headJumpAngle
            val angleEnd = phi + tailJumpAngle
            val angleSpan = angleStart - angleEnd
            val countBalls = 7
            // Balls grow from the tail towards the head along the arc
            for (i in 0 until countBalls) {
                val alpha = i / countBalls.toFloat()
                // alpha runs from 0 to 6/7 and never reaches 1. On an 80 px canvas the dot radii
                // grow from 2.5 px to about 8.9 px, and the largest dot sits short of the head
                // angle.
                val ballRadiusAlpha = startBallR + alpha * endBallR
                val angle = angleEnd + angleSpan * alpha
                val ballCenterAlpha = Offset(
                    x = size.width / 2 + radius * cos(angle),
                    y = size.height / 2 + radius * sin(angle),
                )
                drawCircle(
                    color = color,
                    radius = ballRadiusAlpha,
                    center = ballCenterAlpha,
                )
            }
        },
    )
}
