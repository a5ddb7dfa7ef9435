package unnamed

/** The shapes that draw an outline for a size (createOutline): Compose's [androidx.compose.ui.graphics.Shape]. */
typealias OutlineShape = androidx.compose.ui.graphics.Shape
