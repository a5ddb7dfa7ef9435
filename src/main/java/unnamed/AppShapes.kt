package unnamed

/**
 * The Compose screens' shapes ([MambaShapes]: small to full rounded corners, the stroke shape),
 * under the name the list, card, menu and shimmer composables use.
 */
internal typealias AppShapes = MambaShapes
