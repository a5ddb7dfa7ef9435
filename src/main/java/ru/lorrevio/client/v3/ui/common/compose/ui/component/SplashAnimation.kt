/*
 * Plays a Lottie splash animation loaded from an app asset and tells the caller about two moments:
 * onScreenChangeEvent when playback passes the content level, and onAnimationEnded when it reaches
 * the end. The composition State feeds animateLottieCompositionAsState. Its progress State is read
 * by two remembered derived booleans and, lazily, by the LottieAnimation progress lambda. Each
 * boolean keys a LaunchedEffect, so a callback fires when its flag turns true, not on every frame.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaTheme

@Composable
fun SplashAnimation(
    onScreenChangeEvent: () -> Unit,
    onAnimationEnded: () -> Unit
) {
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(SPLASH_ANIMATION_LOTTIE_ASSET)
    )
    // While the asset is still loading, the composition is null and this State has nothing to
    // advance.
    val progress = animateLottieCompositionAsState(
        composition = composition.unwrapComposition()
    )
    // derivedStateOf inside remember means readers are notified only when the boolean flips, not
    // on each progress tick.
    val progressReachedContentLevel = remember {
        derivedStateOf { progress.isProgressReachedContentLevel() }
    }
    val progressReachedEnd = remember {
        derivedStateOf { progress.isProgressReachedEnd() }
    }

    // Keying on the flag restarts the effect on each change. The if keeps the false value from
    // firing the callback.
    LaunchedEffect(progressReachedContentLevel.value) {
        if (progressReachedContentLevel.value) onScreenChangeEvent()
    }

    LaunchedEffect(progressReachedEnd.value) {
        if (progressReachedEnd.value) onAnimationEnded()
    }

    MambaTheme {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // The height is 1.3 times the available width, e.g. 400dp wide gives 520dp high, and
            // Crop fills that area; requiredHeight lets it exceed the parent's bounds.
            LottieAnimation(
                composition = composition.unwrapComposition(),
                progress = { progress.getProgress() },
                modifier = Modifier
                    .requiredHeight(maxWidth * 1.3f)
                    .fillMaxWidth()
                    .align(Alignment.Center),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.Crop,
            )
        }
    }
}

private fun State<LottieComposition?>.unwrapComposition(): LottieComposition? {
    return this.value
}

/**
 * The comparison is strict, so progress of exactly 0.55 does not yet count.
 */
private fun State<Float>.isProgressReachedContentLevel(): Boolean {
    return this.value > SPLASH_ANIMATION_CONTENT_PROGRESS_LEVEL
}

/**
 * Uses >= so that a final progress of exactly 1 counts as the end.
 */
private fun State<Float>.isProgressReachedEnd(): Boolean {
    return this.value >= 1F
}

private fun State<Float>.getProgress(): Float {
    return this.value
}

private const val SPLASH_ANIMATION_LOTTIE_ASSET = "lottie/splash_simple.lottie"
private const val SPLASH_ANIMATION_CONTENT_PROGRESS_LEVEL = 0.55f
