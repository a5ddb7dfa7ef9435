package unnamed

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Defaults apply unless overridden; radiusDp, lifetimeMs, durationMs and startTime have none and
 * must be supplied.
 */
interface ParticleConfig {
    /**
     * Initial speed of the particles in dp per second
     */
    val speedDpPerSec: Float
        get() = 2f
    /**
     * Defaults to 16 dp when not overridden.
     */
    val startSpreadDp: Float
        get() = 16f
    /**
     * Initial rotation angle in radians
     */
    val startAngleRad: Float
        get() = 0f

    /**
     * Maximum dimensions in dp specifying constraints on the width and height size of the layout.
     */
    val size: DpSize
        get() = DpSize(48.dp, 48.dp)

    /**
     * The default, Float.MAX_VALUE, places no practical upper bound on speed.
     */
    val maxSpeedDpPerSec: Float
        get() = Float.MAX_VALUE

    /**
     * visual size of one particle in dp
     */
    val radiusDp: Float
    /**
     * Duration of the particle existence in ms
     */
    val lifetimeMs: Long
    /**
     * Duration of emitting particles in ms
     */
    val durationMs: Long
    /**
     * Time point when the emission of particles starts, in ms
     */
    val startTime: Long
}
