package unnamed

/** Compose's screen density (pixels per dp, font scale), under the name its users here import. */
typealias Density2 = androidx.compose.ui.unit.Density
