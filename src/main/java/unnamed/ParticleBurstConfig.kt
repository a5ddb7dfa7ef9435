/*
 * Holds immutable settings for a particle burst in milliseconds, dp and dp per second, with a
 * default for each. Value equality, hashing and the text form are written by hand over all ten
 * properties.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ParticleBurstConfig(
    val initialDelay: Long = 0,
    val spawnIntervalMs: Long = 150,
    val particlesPerSpawn: Int = 2,
    val minSpeedDpPerSec: Float = 20f,
    val maxSpeedDpPerSec: Float = 60f,
    val minLifetimeMs: Long = 4000,
    val maxLifetimeMs: Long = 6000,
    val minRadiusDp: Float = 3f,
    val maxRadiusDp: Float = 10f,
    val startPosition: Dp = 90.dp
) {
    /**
     * Checks identity first, then type, then each property in turn, and returns false at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParticleBurstConfig) return false

        if (initialDelay != other.initialDelay) return false
        if (spawnIntervalMs != other.spawnIntervalMs) return false
        if (particlesPerSpawn != other.particlesPerSpawn) return false
        // Floats are compared with compareTo rather than ==, so NaN equals NaN and 0.0f differs
        // from -0.0f, which matches how Float.hashCode treats them.
        if (minSpeedDpPerSec.compareTo(other.minSpeedDpPerSec) != 0) return false
        if (maxSpeedDpPerSec.compareTo(other.maxSpeedDpPerSec) != 0) return false
        if (minLifetimeMs != other.minLifetimeMs) return false
        if (maxLifetimeMs != other.maxLifetimeMs) return false
        if (minRadiusDp.compareTo(other.minRadiusDp) != 0) return false
        if (maxRadiusDp.compareTo(other.maxRadiusDp) != 0) return false
        if (startPosition != other.startPosition) return false

        return true
    }

    /**
     * Combines the properties in the same order as equals, using the usual multiply-by-31 step. A
     * property added to the class must also be added here, in equals and in toString, to keep the
     * three consistent.
     */
    override fun hashCode(): Int {
        var result = initialDelay.hashCode()
        result = 31 * result + spawnIntervalMs.hashCode()
        result = 31 * result + particlesPerSpawn.hashCode()
        result = 31 * result + minSpeedDpPerSec.hashCode()
        result = 31 * result + maxSpeedDpPerSec.hashCode()
        result = 31 * result + minLifetimeMs.hashCode()
        result = 31 * result + maxLifetimeMs.hashCode()
        result = 31 * result + minRadiusDp.hashCode()
        result = 31 * result + maxRadiusDp.hashCode()
        result = 31 * result + startPosition.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParticleBurstConfig(initialDelay=$initialDelay, spawnIntervalMs=$spawnIntervalMs, particlesPerSpawn=$particlesPerSpawn, minSpeedDpPerSec=$minSpeedDpPerSec, maxSpeedDpPerSec=$maxSpeedDpPerSec, minLifetimeMs=$minLifetimeMs, maxLifetimeMs=$maxLifetimeMs, minRadiusDp=$minRadiusDp, maxRadiusDp=$maxRadiusDp, startPosition=$startPosition)"
    }
}
