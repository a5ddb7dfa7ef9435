package unnamed

/**
 * A measured layout: its size, alignment lines and a placement step. placementBlock is null unless
 * overridden.
 */
internal interface MeasureResult {
    /**
     * The measured width of this layout.
     */
    val width: Int

    /**
     * The measured height of this layout.
     */
    val height: Int

    /**
     * Alignment lines of this layout and their positions.
     */
    val alignmentLines: Map<AlignmentLine, Int>

    /**
     * Places and performs any required positioning of child layouts.
     */
    fun placeChildren()

    /**
     * Optional placement block for this layout; null by default.
     */
    val placementBlock: (PlacementScope.() -> Unit)?
        get() = null
}
