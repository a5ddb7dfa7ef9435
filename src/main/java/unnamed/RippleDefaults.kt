/*
 * Supplies ripple indications and a composition local that holds a RippleState, reusing two shared
 * instances for the default case.
 */
package unnamed

object RippleDefaults {
    val rippleLocal: ProvidableCompositionLocal<RippleState> = compositionLocalOf { RippleState() }

    internal val boundedRipple: RippleImpl = RippleImpl(bounded = true, DensityUtils.unspecified, Color2.unspecified)

    internal val unboundedRipple: RippleImpl = RippleImpl(bounded = false, DensityUtils.unspecified, Color2.unspecified)

    internal fun create(bounded: Boolean = true, radius: Float = DensityUtils.unspecified, color: Long = Color2.unspecified): Indication {
        // A shared bounded or unbounded instance is returned only when both radius and color are
        // unspecified; any explicit radius or color creates a new RippleImpl.
        return if (DensityUtils.isEqual(radius, DensityUtils.unspecified) && Color2.
            equalsImpl0(color, Color2.unspecified)) {
            if (bounded) {
                boundedRipple
            } else {
                unboundedRipple
            }
        } else {
            RippleImpl(bounded, radius, color)
        }
    }
}
