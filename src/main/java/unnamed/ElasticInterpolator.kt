package unnamed

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * Overshoots and settles like a spring: [amplitude] sets how fast the swing dies out, [frequency]
 * how often it swings. Gives 0 at the start and about 1 at the end.
 */
class ElasticInterpolator(
    private val amplitude: Double,
    private val frequency: Double
) : Interpolator {

    override fun getInterpolation(input: Float): Float =
        (1.0 - exp(-input / amplitude) * cos(frequency * input)).toFloat()
}
