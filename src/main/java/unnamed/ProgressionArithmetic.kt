/*
 * Computes the last value a stepped progression actually reaches at or before its bound, using
 * non-negative remainders that avoid overflow.
 */
package unnamed

object ProgressionArithmetic {

    /** Calculates the final element of a bounded arithmetic progression. */
    public fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
        // For start 1, end 9, step 3: differenceModulo(9, 1, 3) = mod(0 - 1, 3) = 2, so the result
        // is 7. An empty range returns end unchanged.
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> {
            Failures.illegalArgument("Step is zero.")
            // This 0 is reached only if the call above returns.
            0
        }
    }

    public fun getProgressionLastElement(start: Long, end: Long, step: Long): Long = when {
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> {
            Failures.illegalArgument("Step is zero.")
            0L
        }
    }

    fun differenceModulo(a: Int, b: Int, c: Int): Int {
        // Reducing each operand first keeps the subtraction within (-c, c), so it cannot overflow.
        return mod(mod(a, c) - mod(b, c), c)
    }

    fun differenceModulo(a: Long, b: Long, c: Long): Long {
        return mod(mod(a, c) - mod(b, c), c)
    }

    /**
     * Non-negative modulo.
     * Returns the non-negative remainder of [a] divided by [b].
     */
    fun mod(a: Int, b: Int): Int {
        val mod = a % b
        return if (mod >= 0) mod else mod + b
    }

    fun mod(a: Long, b: Long): Long {
        val mod = a % b
        return if (mod >= 0) mod else mod + b
    }
}
