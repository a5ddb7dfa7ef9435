package unnamed

/** Compose's window insets (each side in pixels), under the name its users here import. */
typealias Insets2 = androidx.compose.foundation.layout.WindowInsets
