package unnamed

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {

    /**
     * Negative when right is less than left. Nothing clamps it.
     */
    val width: Int
        get() = right - left

    val height: Int
        get() = bottom - top

    // left in the upper 32 bits, top in the lower 32 bits
    val topLeft: IntOffset
        get() = IntOffset((left.toLong() shl 32) or (top.toLong() and 0xffffffffL))

    // width in the upper 32 bits, height in the lower 32 bits
    val size: PackedSize
        get() = PackedSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))

    fun translate(translateX: Int, translateY: Int): IntRect {
        // Plain Int addition, so very large offsets wrap around.
        return IntRect(left + translateX, top + translateY, right + translateX, bottom + translateY)
    }

    override fun toString(): String {
        return "IntRect.fromLTRB($left, $top, $right, $bottom)"
    }

    /**
     * True for zero or negative width or height. ZERO counts as empty.
     */
    fun isEmpty() = left >= right || top >= bottom

    companion object {
        val ZERO = IntRect(0, 0, 0, 0)
    }
}
