package unnamed

object MathUtils2 {
    /**
     * Approximates the cube root of [x] from its bit pattern, refined by two Newton steps.
     */
    fun fastCubeRoot(x: Float): Float {
        val bits = x.toRawBits().toLong() and 0x1ffffffffL
        // This is a first guess from the bit pattern. Each of the two steps below refines it as e
        // - (e - x/e²)/3.
        var estimate = Float.fromBits((bits / 3).toInt() + 709952852)
        estimate -= (estimate - x / (estimate * estimate)) * 0.33333334f
        estimate -= (estimate - x / (estimate * estimate)) * 0.33333334f
        return estimate
    }

    fun lerp(start: Float, stop: Float, fraction: Float): Float {
        // Returns start exactly at fraction 0 and stop exactly at fraction 1.
        return (1 - fraction) * start + fraction * stop
    }

    fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
        // Rounds half up, so lerpInt(0, 10, 0.25f) gives 3.
        return start + Math.round((stop - start).toDouble() * fraction).toInt()
    }
}
