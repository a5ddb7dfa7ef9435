/*
 * Routes EdgeEffect calls by Android version: from API 31 (S) the platform's stretch distance is
 * used, and below it LegacyEdgeEffect and plain onPull stand in, with distance reading as 0.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.ui.unit.Density

object EdgeEffectCompat {

    fun createEdgeEffect(context: Context): EdgeEffect =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Api31Impl.create(context, null)
        } else {
            LegacyEdgeEffect(context)
        }

    fun getDistance(edgeEffect: EdgeEffect): Float =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Api31Impl.getDistance(edgeEffect)
        } else {
            0f
        }

    /**
     * Absorbs only when the value FlingDistance.compute gives for the velocity fits within
     * edgeEffectLength times the current stretch, and then returns the whole velocity as consumed,
     * otherwise 0. For example, length 100 at distance 0.5 allows 50, so a result of 30 is
     * absorbed. Below API 31 only a result of 0 or less passes.
     */
    fun absorbVelocity(edgeEffect: EdgeEffect, velocity: Float, edgeEffectLength: Float, density: Density): Float {
        val m = FlingDistance.compute(density, velocity)
        return if (m <= edgeEffectLength * getDistance(edgeEffect)) {
            absorbEdge(edgeEffect, SpacingMath.roundToInt(velocity))
            velocity
        } else 0f
    }

    /**
     * Below API 31, an effect that is still animating does not take the absorb.
     */
    fun absorbEdge(edgeEffect: EdgeEffect, velocity: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            edgeEffect.onAbsorb(velocity)
        } else if (edgeEffect.isFinished) {
            edgeEffect.onAbsorb(velocity)
        }
    }

    fun pullEdge(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Api31Impl.onPullDistance(edgeEffect, deltaDistance, displacement)
        } else {
            edgeEffect.onPull(deltaDistance, displacement)
            // Older onPull returns nothing, so the whole delta counts as consumed.
            deltaDistance
        }
    }

    fun releaseEdge(edgeEffect: EdgeEffect, delta: Float) {
        if (edgeEffect is LegacyEdgeEffect) {
            edgeEffect.releaseWithDelta(delta)
        } else {
            edgeEffect.onRelease()
        }
    }
}
