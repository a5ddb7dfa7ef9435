/*
 * Supplies ripple indication factories, a composition local with a default RippleConfig, and three
 * preset alpha sets. ripple hands back one of two shared instances when neither radius nor color
 * is given, and builds a new RippleIndication otherwise.
 */
package unnamed

object RippleSettings {
    /**
     * The local for changing [RippleConfig]
     */
    val LocalRippleConfiguration: ProvidableLocal<RippleConfig?> =
        providableLocalOf {
            RippleConfig()
        }

    fun ripple(
        bounded: Boolean = true,
        radius: DpUnit = DpUnit.Unspecified,
        color: ColorValue = ColorValue.Unspecified,
    ): IndicationFactory {
        // Example: ripple(bounded = false) returns the same unboundedRipple object on every call,
        // while ripple(radius = DpUnit(8f)) allocates a fresh indication each time.
        return if (radius == DpUnit.Unspecified && color == ColorValue.Unspecified) {
            if (bounded) boundedRipple else unboundedRipple
        } else {
            RippleIndication(bounded, radius, color)
        }
    }

    private val boundedRipple = RippleIndication(true, DpUnit.Unspecified, ColorValue.Unspecified)

    private val unboundedRipple = RippleIndication(false, DpUnit.Unspecified, ColorValue.Unspecified)

    /**
     * mediumPadding and smallPadding differ only in pressedAlpha, 0.12 versus 0.10; largePadding
     * doubles most medium values.
     */
    val largePadding: RippleAlphaSet =
        RippleAlphaSet(
            draggedAlpha = 0.16f,
            focusedAlpha = 0.24f,
            hoveredAlpha = 0.08f,
            pressedAlpha = 0.24f,
        )

    val mediumPadding: RippleAlphaSet =
        RippleAlphaSet(
            draggedAlpha = 0.08f,
            focusedAlpha = 0.12f,
            hoveredAlpha = 0.04f,
            pressedAlpha = 0.12f,
        )

    val smallPadding: RippleAlphaSet =
        RippleAlphaSet(
            draggedAlpha = 0.08f,
            focusedAlpha = 0.12f,
            hoveredAlpha = 0.04f,
            pressedAlpha = 0.10f,
        )
}
