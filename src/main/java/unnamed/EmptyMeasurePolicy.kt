package unnamed

internal object EmptyMeasurePolicy : MeasurePolicy {
    override fun androidx.compose.ui.layout.h.measure(measurables: List<Measurable>, constraints: Long): MeasureResult {
        // Takes all bounded space and 0 on an unbounded axis. Measurables are ignored and nothing
        // is placed.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else 0
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else 0
        return c0(width, height, placementBlock = {})
    }
}
