package unnamed

/**
 * A set of sides of a WindowInsets, as SidedPaddingValues keeps them. Left and right are split by
 * layout direction, so Start and End follow the direction while Left and Right stay fixed.
 */
@JvmInline
value class InsetSides(private val value: Int) {

    operator fun plus(sides: InsetSides): InsetSides = InsetSides(value or sides.value)

    /** True when this set holds any of the given sides. */
    fun hasAny(sides: InsetSides): Boolean = (value and sides.value) != 0

    override fun toString(): String = "InsetSides($value)"

    companion object {
        val LeftInLtr = InsetSides(1 shl 3)
        val RightInLtr = InsetSides(1 shl 2)
        val LeftInRtl = InsetSides(1 shl 1)
        val RightInRtl = InsetSides(1 shl 0)

        val Start = LeftInLtr + RightInRtl
        val End = RightInLtr + LeftInRtl
        val Left = LeftInLtr + LeftInRtl
        val Right = RightInLtr + RightInRtl
        val Top = InsetSides(1 shl 4)
        val Bottom = InsetSides(1 shl 5)
        val Horizontal = Left + Right
        val Vertical = Top + Bottom

        /** The message panel sits at the bottom of the screen: it pads the sides and the bottom. */
        val panelSides = Horizontal + Bottom
    }
}
