package unnamed

import kotlin.math.ln

// Deceleration coefficient for the given friction and screen density.
fun physicalCoefficient(friction: Float, density: Float): Float =
    density * 386.0878f * 160.0f * friction
internal fun computeFrictionCoefficient(friction: Float, density: Float): Float =
    physicalCoefficient(friction, density)

/**
 * Roughly 2.358, from ln(0.78) / ln(0.9).
 */
internal val DECELERATION_RATE = (ln(0.78) / ln(0.9)).toFloat()
