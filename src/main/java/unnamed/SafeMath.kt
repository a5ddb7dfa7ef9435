package unnamed

object SafeMath {
    /**
     * Divides [a] by [b].
     * Returns 0 if [b] is 0 instead of throwing [ArithmeticException].
     */
    fun safeDivide(a: Int, b: Int): Int {
        if (b == 0) return 0
        // Division truncates toward zero, so safeDivide(-7, 2) returns -3.
        return a / b
    }

    /**
     * Same as [safeDivide].
     */
    fun divide(a: Int, b: Int): Int = safeDivide(a, b)
}
