/*
 * Draws a continuous burst of dots that fly outward from the canvas centre and shrink as they age.
 * A frame-driven coroutine spawns randomised batches, drops expired particles and publishes the
 * frame time. The draw pass reads that time, which makes the canvas redraw each frame. It derives
 * every position and size from particle age rather than from stored motion.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import unnamed.AppTheme
import unnamed.Particle
import unnamed.ParticleBurstConfig
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

@Composable
fun ParticleBurstEffect(
    modifier: Modifier = Modifier,
    config: ParticleBurstConfig = ParticleBurstConfig()
) {
    val density = LocalDensity.current
    // Kept across recompositions but not observable; redraws come from frameTime changes, not from
    // edits to this list.
    val particles = remember { mutableListOf<Particle>() }
    val frameTime = remember { mutableLongStateOf(0L) }
    val baseColor = AppTheme.colors.primary.secondary

    // Restarts when config changes, so a new config resets the spawn clock but keeps existing
    // particles.
    LaunchedEffect(config) {
        delay(timeMillis = config.initialDelay)
        var lastTime = 0L
        while (true) {
            // awaitFrame yields nanoseconds; dividing by 1_000_000 gives milliseconds, the unit of
            // startTime and lifetimeMs.
            val currentTime = awaitFrame() / 1_000_000
            frameTime.longValue = currentTime

            // Спавн новых частиц
            if (currentTime - lastTime > config.spawnIntervalMs) {
                // Since lastTime starts at 0, the first frame after the delay normally spawns a
                // batch at once.
                repeat(config.particlesPerSpawn) {
                    val angle = 2 * Math.PI.toFloat() * Random.nextFloat()
                    // Angle, radius, speed and lifetime are each uniform in their configured
                    // range, e.g. min 2, max 6 and a random 0.5 give a 4 dp radius.
                    val radius = config.minRadiusDp + Random.nextFloat() * (config.maxRadiusDp - config.minRadiusDp)
                    val speed = config.minSpeedDpPerSec + Random.nextFloat() * (config.maxSpeedDpPerSec - config.minSpeedDpPerSec)
                    val lifetime =
                        config.minLifetimeMs + (Random.nextFloat() * (config.maxLifetimeMs - config.minLifetimeMs)).toLong()
                    particles.add(
                        Particle(
                            angle,
                            radius,
                            speed,
                            currentTime,
                            lifetime,
                            startPosition = config.startPosition
                        )
                    )
                }
                lastTime = currentTime
            }

            // Удаляем протухшие частицы
            particles.removeAll { currentTime - it.startTime > it.lifetimeMs }
        }
    }

    Canvas(modifier = modifier) {
        drawParticles(particles, density, baseColor, frameTime, this)
    }
}

private fun drawParticles(
    particles: MutableList<Particle>,
    density: Density,
    baseColor: Color,
    frameTime: MutableLongState,
    drawScope: DrawScope
) {
    val centerX = drawScope.size.width / 2f
    val centerY = drawScope.size.height / 2f
    val currentTime = frameTime.longValue
    val dpPx = with(drawScope) { 1.dp.toPx() }
    for (particle in particles) {
        val elapsed = (currentTime - particle.startTime) / 1000f // секунды
        // Age over lifetime, clamped to 0..1; a particle 750 ms into a 1000 ms life is drawn at a
        // quarter of its radius.
        val progress = ((currentTime - particle.startTime).toFloat() / particle.lifetimeMs).coerceIn(0f, 1f)

        // Радиус от центра
        val distance = particle.speedDpPerSec * dpPx * elapsed + with(density) { particle.startPosition.toPx() }
        // Distance grows linearly with age from the start offset: at 40 dp/s, 0.5 s elapsed and 2
        // px per dp, a particle sits 40 px plus startPosition from the centre.
        val x = cos(particle.angleRad) * distance + centerX
        val y = sin(particle.angleRad) * distance + centerY

        // Размер уменьшается со временем
        val size = particle.radiusDp * dpPx * (1f - progress)

        drawScope.drawCircle(
            color = baseColor,
            radius = size,
            center = Offset(x, y)
        )
    }
}
