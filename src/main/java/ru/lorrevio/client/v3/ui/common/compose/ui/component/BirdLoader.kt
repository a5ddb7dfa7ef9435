/*
 * Plays a looping Lottie loader animation whose asset depends on the current theme type. Three
 * wrappers place it in different ways: swapping it with content on a loading flag, centring it in
 * a full-size box, or centring it over a full-screen overlay background. The theme type comes from
 * LocalMambaThemeOptions, so outside MambaTheme the light asset is used.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import ru.lorrevio.client.v3.ui.common.compose.theme.LocalMambaThemeOptions
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

import unnamed.MaterialThemeHolder

@Composable
fun BirdLoader(
    modifier: Modifier = Modifier,
) {
    val type = LocalMambaThemeOptions.current.themeType
    // Because this when has no else branch, every MambaThemeType value must be listed, and any new
    // type needs its own asset path here.
    val resource = when (type) {
        MambaThemeType.LIGHT -> "lottie/2_loader_light.lottie"
        MambaThemeType.DARK -> "lottie/2_loader_dark.lottie"
    }
    // The composition loads asynchronously from assets and is null until ready; in the meantime
    // LottieAnimation draws nothing.
    val lottieComposition by rememberLottieComposition(spec = LottieCompositionSpec.Asset(resource))

    LottieAnimation(
        composition = lottieComposition,
        modifier = modifier.size(64.dp),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.FillHeight
    )
}

@Composable
fun ContentOrBirdLoader(
    loading: Boolean,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Both layers overlap in the same full-size Box, and each AnimatedVisibility animates its
        // own enter and exit, so flipping loading runs both transitions at once.
        AnimatedVisibility(
            visible = loading,
            modifier = Modifier.fillMaxSize()
        ) {
            BirdLoader()
        }
        AnimatedVisibility(
            visible = !loading,
            modifier = Modifier.fillMaxSize()
        ) {
            content()
        }
    }
}

@Composable
fun FullsizeBirdLoader() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Modifier.align works only inside a BoxScope, which is why the loader is wrapped in a
        // full-size Box for centring.
        BirdLoader(Modifier.align(Alignment.Center))
    }
}

@Composable
fun FullscreenShadowBirdLoader() {
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialThemeHolder.colors.background.overlay)
    ) {
        BirdLoader(Modifier.align(Alignment.Center))
    }
}
