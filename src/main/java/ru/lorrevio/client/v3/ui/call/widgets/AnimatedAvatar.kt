/*
 * Shows a call participant's avatar over a particle burst and animates its scale by call state.
 * While the screen type is anything but CONNECTED, a coroutine keyed on the screen type loops a
 * squash-and-stretch pulse. On CONNECTED it eases the scale back to 1. The scale lives in a
 * remembered Animatable that the image reads inside its graphics layer.
 */
package ru.lorrevio.client.v3.ui.call.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.ui.call.model.ScreenType
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ParticleBurstEffect
import unnamed.AsyncImage
import unnamed.CallState
import unnamed.ParticleBurstConfig

private val idleParams = ParticleBurstConfig()
private val connectedParams = ParticleBurstConfig(
    initialDelay = 200L,
    spawnIntervalMs = 2000L,
    particlesPerSpawn = 40,
    minSpeedDpPerSec = 50f,
    maxSpeedDpPerSec = 120f,
    minLifetimeMs = 2000L,
    maxLifetimeMs = 3000L,
    startPosition = 0.dp
)

@Composable
fun AnimatedAvatar(
    modifier: Modifier = Modifier,
    avatarModifier: Modifier = Modifier,
    state: CallState,
) {
    // Without an avatar nothing is drawn and no animation state is created, since this return
    // comes before remember.
    val avatar = state.avatar ?: return

    val avatarScale = remember { Animatable(1f) }
    var animationJob: Job? = null

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        ParticleBurstEffect(modifier = Modifier.matchParentSize(), config = if (state.screenType == ScreenType.CONNECTED) idleParams else connectedParams)
        AsyncImage(
            modifier = avatarModifier
                .size(200.dp)
                .graphicsLayer {
                    // Reading the value inside the graphicsLayer block applies each animation
                    // frame at draw time rather than recomposing the image.
                    scaleX = avatarScale.value
                    scaleY = avatarScale.value
                },
            model = avatar.image,
            placeholder = avatar.placeholder
        )
    }

    // The effect restarts on every screen type change, cancelling the prior coroutine and with it
    // any pulse loop launched inside it.
    LaunchedEffect(state.screenType) {
        if (state.screenType == ScreenType.CONNECTED) {
            animationJob?.cancel()
            animationJob = null

            avatarScale.animateTo(1f, tween(150, easing = FastOutSlowInEasing))
        } else {
            // Pulse the avatar until the call is connected.
            animationJob = launch {
                while (this.isActive) {
                    // One cycle goes 1 → 0.92 → 1.05 → 0.95 → 1 in four 250 ms steps, then waits a
                    // second, so a pulse repeats every 2 s.
                    avatarScale.animateTo(0.92f, tween(250, easing = FastOutSlowInEasing))
                    avatarScale.animateTo(1.05f, tween(250, easing = FastOutSlowInEasing))
                    avatarScale.animateTo(0.95f, tween(250, easing = FastOutSlowInEasing))
                    avatarScale.animateTo(1f, tween(250, easing = FastOutSlowInEasing))
                    delay(1000)
                }
            }
        }
    }
}
