package unnamed

/** A length in density-independent pixels: Compose's [androidx.compose.ui.unit.Dp] (SizeKt2's lerp is its). */
typealias DimensionValue = androidx.compose.ui.unit.Dp
