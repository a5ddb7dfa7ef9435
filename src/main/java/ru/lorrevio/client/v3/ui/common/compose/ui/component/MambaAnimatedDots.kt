/*
 * Draws a row of square dots whose opacity pulses, each starting later than the one before so the
 * pulse travels along the row. MambaAnimatedDots computes each dot's start delay and puts spacers
 * between dots. AnimatedDot waits that delay in a LaunchedEffect, then lets an infinite transition
 * fade alpha from 0 to 1 and back. Turning isAnimating off hides every dot at once and clears its
 * started flag, so turning it on again replays the stagger.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import unnamed.AppTheme

/**
 * Анимированные точки загрузки
 * 
 * @param modifier Модификатор для позиционирования
 * @param count Количество точек (по умолчанию 3)
 * @param dotSize Размер точки (по умолчанию 2.5dp)
 * @param spacing Расстояние между точками (по умолчанию 1dp)
 * @param color Цвет точек (по умолчанию акцентный)
 */
@Composable
fun MambaAnimatedDots(
    modifier: Modifier = Modifier,
    count: Int = 3,
    dotSize: Dp = 2.5.dp,
    spacing: Dp = 1.dp,
    color: Color = AppTheme.colors.accent.primary,
    durationMillis: Int = 700,
    isAnimating: Boolean = true
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The division happens before the multiplication: with 700 ms and 3 dots, 700/3 = 233, so
        // the dots start at 0, 233 and 466 ms. A count of 0 never runs this block, so it never
        // divides.
        repeat(count) { index ->
            val dotDelay = durationMillis / count * index

            AnimatedDot(
                index = index,
                size = dotSize,
                color = color,
                durationMillis = durationMillis,
                startDelay = dotDelay,
                isAnimating = isAnimating
            )

            // Spacers go only between dots, so count dots get count-1 gaps.
            if (index < count - 1) {
                Spacer(modifier = Modifier.width(spacing))
            }
        }
    }
}

@Composable
fun AnimatedDot(
    index: Int,
    size: Dp,
    color: Color,
    durationMillis: Int,
    startDelay: Int,
    isAnimating: Boolean
) {
    var animationStarted by remember { mutableStateOf(false) }
    
    // Управляем задержкой
    LaunchedEffect(isAnimating) {
        // The effect restarts whenever isAnimating changes. Stopping clears the flag at once,
        // while starting shows the dot only after startDelay. Flipping isAnimating during the wait
        // cancels that wait.
        if (!isAnimating) {
            animationStarted = false
        } else {
            delay(startDelay.toLong())
            animationStarted = true
        }
    }

    val infiniteTransition = rememberInfiniteTransition(label = "dot_animation_$index")

    // The target stays 0 until the dot starts, so the value holds at 0. After that it ramps
    // linearly from 0 to 1 over durationMillis and then reverses, so a full fade in and out takes
    // twice that.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = if (animationStarted && isAnimating) 1f else 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "dot_alpha_$index"
    )

    // Alpha is forced to 0 unless the dot has started and isAnimating is true, so the dot keeps
    // its size in the layout but stays invisible.
    Box(
        modifier = Modifier
            .size(size)
            .alpha(if (animationStarted && isAnimating) alpha else 0f)
            .background(
                color = color,
                shape = RectangleShape
            )
    )
}
