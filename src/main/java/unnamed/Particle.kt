/*
 * Immutable record of one particle's direction, speed, size, timing and start position.
 */
package unnamed

import androidx.compose.ui.unit.Dp

internal data class Particle(
    val angleRad: Float,
    val speedDpPerSec: Float,
    val radiusDp: Float,
    val startTime: Long,
    val lifetimeMs: Long,
    val startPosition: Dp
)
