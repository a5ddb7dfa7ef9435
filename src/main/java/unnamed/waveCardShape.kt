package unnamed

import androidx.compose.ui.graphics.Shape

/**
 * The outline of a wave category card: the [shapeId]th of the tree's card outlines (SHAPES), so
 * neighbouring cards of a row get different outlines.
 */
fun waveCardShape(shapeId: Int): Shape = shapeAt(shapeId)
