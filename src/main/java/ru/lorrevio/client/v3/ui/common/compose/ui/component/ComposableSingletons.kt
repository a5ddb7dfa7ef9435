/*
 * Holds shared composable lambdas: two that show FullsizeBirdLoader, and a splash screen. The
 * splash plays a Lottie asset over a themed background while a static image pulses in the centre.
 * Once Lottie progress passes 0.6, showContent turns true, which removes the pulsing image and
 * clears the background. When progress reaches 1, animationEnded removes the splash entirely. Both
 * flags use rememberSaveable, so they are restored after the composition is recreated.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import unnamed.MaterialThemeHolder

object ComposableSingletons {

    // Composable lambdas used by BirdLoader.kt
    object BirdLoaderKt {
        /**
         * The AnimatedVisibilityScope receiver is not used; the lambda only draws the loader.
         */
        val birdLoaderAnimatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {
            FullsizeBirdLoader()
        }

        @JvmField
        val birdLoaderBoxContent: @Composable () -> Unit = {
            Box(modifier = Modifier.size(500.dp)) {
                // The loader is drawn inside a fixed 500 dp box, whatever the size of the parent.
                FullsizeBirdLoader()
            }
        }
    }

    // Composable lambdas used by SplashAnimation.kt
    object SplashAnimationKt {
        val splashAnimationContent: @Composable () -> Unit = {
            var showContent by rememberSaveable { mutableStateOf(false) }
            var animationEnded by rememberSaveable { mutableStateOf(false) }
            if (!animationEnded) {
                // The splash is only drawn if the content was not yet shown when first composed
                val initiallyShown = remember { showContent }
                // Within one composition initiallyShown stays false after showContent flips. After
                // recreation, the restored showContent is true, so the splash is skipped.
                if (!initiallyShown) {
                    // Turns transparent once showContent is true, so whatever lies beneath shows
                    // through the rest of the Lottie playback.
                    val backgroundColor =
                        if (showContent) Color.Transparent else MaterialThemeHolder.colors.background.primary
                    Box(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
                        val composition by rememberLottieComposition(
                            LottieCompositionSpec.Asset("lottie/splash_simple.lottie")
                        )
                        if (!showContent) {
                            val transition = rememberInfiniteTransition(label = "splashInfiniteTransition")
                            // Shrinks from 240 to 180 over 1000 ms, then reverses, so one full
                            // pulse takes 2000 ms.
                            val iconSize by transition.animateFloat(
                                initialValue = 240f,
                                targetValue = 180f,
                                animationSpec = infiniteRepeatable(
                                    animation = tween(durationMillis = 1000, easing = LinearOutSlowInEasing),
                                    repeatMode = RepeatMode.Reverse
                                ),
                                label = "splashAnimateIconSize"
                            )
                            Image(
                                painter = painterResource(2131233947),
                                contentDescription = "",
                                modifier = Modifier.size(iconSize.dp).align(Alignment.Center)
                            )
                        }
                        // With default settings the composition plays once, so progress rises from
                        // 0 to 1 and stays there. While the asset is loading, the composition is
                        // null and progress stays at 0.
                        val progress = animateLottieCompositionAsState(composition)
                        // derivedStateOf changes only when the threshold is crossed. At 0.59 it
                        // reads false, and at 0.61 it flips to true a single time. This keeps the
                        // effect keys below from changing on every frame.
                        val progressReachedContentLevel = remember { derivedStateOf { progress.value > 0.6f } }
                        val progressReachedEnd = remember { derivedStateOf { progress.value >= 1.0f } }
                        // The effect restarts only when the key flips. The check skips the run
                        // with a false key, so showContent is only ever set to true.
                        LaunchedEffect(progressReachedContentLevel.value) {
                            if (progressReachedContentLevel.value) {
                                showContent = true
                            }
                        }
                        // Setting animationEnded ends the splash on the next recomposition,
                        // because the outer if no longer holds.
                        LaunchedEffect(progressReachedEnd.value) {
                            if (progressReachedEnd.value) {
                                animationEnded = true
                            }
                        }
                        // Passing progress as a lambda lets LottieAnimation read it itself, rather
                        // than reading it in this scope on every frame.
                        LottieAnimation(
                            composition = composition,
                            progress = { progress.value },
                            modifier = Modifier.fillMaxSize().align(Alignment.Center),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }
    }
}
