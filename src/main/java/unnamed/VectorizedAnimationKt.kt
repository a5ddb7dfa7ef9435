/*
 * Animation helpers that build springs per dimension, sample a value at a millisecond time, and
 * clamp play time after shifting it by g().
 */
package unnamed

internal val emptyIntArray = IntArray(0)

internal val emptyFloatArray = FloatArray(0)

internal val zeroVector = a80(
    IntArray(2),
    FloatArray(2),
    arrayOf(FloatArray(2), FloatArray(2))
)

public fun <V : wy> createSpring(
    visibilityThreshold: V?,
    dampingRatio: Float,
    stiffness: Float
): yy =
    if (visibilityThreshold != null) {
        // Builds one v37 per dimension counted by b(), each with that dimension's threshold a(it);
        // without a threshold, every index shares one spring.
        object : yy {
            private val springs: Array<v37> =
                Array(size = visibilityThreshold.b()) {
                    v37(dampingRatio, stiffness, visibilityThreshold.a(it))
                }

            override fun get(index: Int): v37 = springs[index]
        }
    } else {
        object : yy {
            private val spring: v37 = v37(dampingRatio, stiffness)

            override fun get(index: Int): v37 = spring
        }
    }

/**
 * Multiplies by 1,000,000, so 16 ms reaches f as 16,000,000.
 */
fun <V : wy> l6i<V>.valueAtMillis(
    playTimeMillis: Long,
    start: V,
    end: V,
    startVelocity: V,
): V = f(
    playTimeMillis * 1_000_000L,
    start,
    end,
    startVelocity
)

fun o6i<*>.clampPlayTime(playTime: Long): Long {
    // Subtracts g(), then clamps to [0, c()]; with g=100 and c=300, 50 gives 0, 250 gives 150, and
    // 500 gives 300.
    var clamped = playTime - g()
    val duration = c()
    if (clamped < 0) {
        clamped = 0
    }
    return if (clamped > duration) duration else clamped
}
