/*
 * Samples a keyframed vector animation at a play time, either as a value (f) or as a velocity (e).
 * Both convert nanoseconds to milliseconds through m6i.e and then call initialize, which fills the
 * cached buffers and builds the spline when one is needed. With a spline, both sample it at the
 * time in seconds. Without one, f blends the two surrounding keyframes, and e takes the difference
 * of two m6i.g samples one millisecond apart. Results are written into shared cached objects, so
 * each call overwrites the previous result.
 */
package unnamed

/**
 * Animation over the keyframes stored at [timestamps]. Between two keyframes the value is
 * interpolated with the easing of the earlier keyframe, or with [defaultEasing] when it has none.
 * Once any keyframe needs a different arc mode, all keyframes are joined by a single spline.
 */
internal class KeyframesVectorAnimation<V : wy> internal constructor(
    private val timestamps: k19,
    private val entries: p19<t6i<V>>,
    private val durationMillis: Int,
    private val delayMillis: Int,
    private val defaultEasing: i26,
    private val defaultAnimation: z70
) : o6i<V> {

    override fun c(): Int = durationMillis
    override fun g(): Int = delayMillis

    /**
     * These are the endpoints the current spline was built for; if either changes, initialize
     * rebuilds the spline.
     */
    private var lastInitialValue: V? = null
    private var lastTargetValue: V? = null
    /**
     * These objects are created once, from xy.g of the first initial value and velocity. f and e
     * overwrite them and return the same instances every time.
     */
    private var cachedValue: V? = null
    private var cachedVelocity: V? = null
    /**
     * Being identical to m6i.b() means no spline has been built; every spline check compares
     * against it with !==.
     */
    private var splineCache: a80 = m6i.b()
    private var fractions: FloatArray = m6i.c()
    private var types: IntArray = m6i.d()
    private var lastSeekOutputValue: FloatArray = m6i.c()
    private var lastSeekInputVelocity: FloatArray = m6i.c()

    /**
     * A result below -1 becomes -(it + 2), so -5 maps to 3, while -1 and non-negative results pass
     * through unchanged.
     */
    private fun findInterval(posMs: Int) =
        timestamps.b(posMs).let { if (it < -1) -(it + 2) else it }

    /**
     * Returns seconds, except when easingFract is set: the early return then gives the eased
     * fraction within the interval and skips the division. Example: t0 = 100, t1 = 300, posMs =
     * 200 with identity easing gives 0.5, or otherwise (0.5 * 200 + 100) / 1000 = 0.2.
     */
    private fun getInterpolatedFraction(interval: Int, posMs: Int, easingFract: Boolean): Float {
        return if (interval >= timestamps.b - 1) {
            posMs.toFloat()
        } else {
            val t0 = timestamps.e(interval)
            val t1 = timestamps.e(interval + 1)
            if (posMs != t0) {
                val delta = (t1 - t0).toFloat()
                val easing = entries.b(t0)?.b() ?: defaultEasing
                val fr = easing.a((posMs - t0) / delta)
                if (easingFract) return fr
                fr * delta + t0
            } else {
                t0.toFloat()
            }
        } / 1000f
    }

    override fun f(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        val playTimeMillis = m6i.e(this, playTimeNanos / 1000000L).toInt()
        val init = entries.b(playTimeMillis)
        // A keyframe at exactly this millisecond takes precedence over the duration and zero
        // checks.
        if (init != null) return init.c()
        return when {
            playTimeMillis >= c() -> targetValue
            playTimeMillis <= 0 -> initialValue
            else -> {
                initialize(initialValue, targetValue, initialVelocity)
                val res = cachedValue!!
                if (splineCache !== m6i.b()) {
                    val fract = getFractionAt(playTimeMillis)
                    splineCache.a(fract, lastSeekOutputValue)
                    for (i in lastSeekOutputValue.indices) {
                        res.e(i, lastSeekOutputValue[i])
                    }
                } else {
                    val inclusiveStartTime = findInterval(playTimeMillis)
                    val fract =
                        getInterpolatedFraction(inclusiveStartTime, playTimeMillis, true)
                    // A missing keyframe at either end of the interval falls back to initialValue
                    // or targetValue.
                    val startVal = entries.b(timestamps.e(inclusiveStartTime))?.c() ?: initialValue
                    val endVal = entries.b(timestamps.e(inclusiveStartTime + 1))?.c() ?: targetValue
                    // Example: start 10, end 20 and fract 0.25 give 10 * 0.75 + 20 * 0.25 = 12.5
                    // per component.
                    for (i in 0 until res.b()) {
                        res.e(
                            i,
                            startVal.a(i) * (1 - fract) + endVal.a(i) * fract
                        )
                    }
                }
                res
            }
        }
    }

    private fun getFractionAt(timeMillis: Int): Float =
        getInterpolatedFraction(findInterval(timeMillis), timeMillis, false)

    override fun e(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        val playTimeMillis = m6i.e(this, playTimeNanos / 1000000L)
        return when {
            // Negative time returns initialVelocity itself, not the cached buffer.
            playTimeMillis < 0L -> initialVelocity
            else -> {
                initialize(initialValue, targetValue, initialVelocity)
                val res = cachedVelocity!!
                if (splineCache !== m6i.b()) {
                    val fract = getFractionAt(playTimeMillis.toInt())
                    splineCache.b(fract, lastSeekInputVelocity)
                    for (i in lastSeekInputVelocity.indices) {
                        res.e(i, lastSeekInputVelocity[i])
                    }
                } else {
                    val prevValue = m6i.g(
                        this,
                        playTimeMillis - 1L,
                        initialValue,
                        targetValue,
                        initialVelocity
                    )
                    val currentValue = m6i.g(
                        this,
                        playTimeMillis,
                        initialValue,
                        targetValue,
                        initialVelocity
                    )

                    // Note: assume animations are in the same dimensional space such that they
                    // have the same number of fields.
                    for (i in 0 until prevValue.b()) {
                        // The difference over one millisecond is scaled by 1000 to get a
                        // per-second rate.
                        res.e(i, (prevValue.a(i) - currentValue.a(i)) * 1000f)
                    }
                }
                res
            }
        }
    }

    /**
     * Runs before every sample. Only the first call fills fractions (keyframe times in seconds)
     * and types, turning splines on if any type differs from z70.a.a(). Later calls only check
     * whether splineCache was built, so they return early if the first call found no such type.
     */
    private fun initialize(initialValue: V, targetValue: V, initialVelocity: V) {
        var useSplines = splineCache !== m6i.b()
        if (cachedValue == null) {
            cachedValue = xy.g(initialValue)
            cachedVelocity = xy.g(initialVelocity)
            fractions = FloatArray(timestamps.b) {
                timestamps.e(it) / 1000f
            }
            types = IntArray(timestamps.b) {
                val type = entries.b(timestamps.e(it))?.a() ?: defaultAnimation
                if (type != z70.a.a()) {
                    useSplines = true
                }
                type.value
            }
        }
        // Returns early when no spline is needed, or when one already exists for the same
        // endpoints.
        if (!useSplines || (splineCache !== m6i.b() && lastInitialValue == initialValue &&
                    lastTargetValue == targetValue)
        ) {
            return
        }

        lastInitialValue = initialValue
        lastTargetValue = targetValue
        // Spline points need an even number of dimensions.
        val dimensions = initialValue.b().let { it + it % 2 }
        lastSeekOutputValue = FloatArray(dimensions)
        lastSeekInputVelocity = FloatArray(dimensions)
        // Slot 0 and slot == duration without an entry use initialValue or targetValue. Every
        // other slot must have an entry, because anchorAnim!! throws on null.
        val points = Array(timestamps.b) {
            val slot = timestamps.e(it)
            val anchorAnim = entries.b(slot)
            when {
                slot == 0 && anchorAnim == null -> {
                    FloatArray(dimensions) { dim ->
                        initialValue.a(dim)
                    }
                }

                slot == c() && anchorAnim == null -> {
                    FloatArray(dimensions) { dim ->
                        targetValue.a(dim)
                    }
                }

                else -> {
                    val entity: V = anchorAnim!!.c()
                    FloatArray(dimensions) {
                        entity.a(it)
                    }
                }
            }
        }
        splineCache = a80(types, fractions, points)
    }
}
