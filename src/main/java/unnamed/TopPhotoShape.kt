package unnamed

import androidx.compose.ui.graphics.Shape

/**
 * The clip of the upper photo on the match screen (EncountersMatchScreen), the pair of
 * BottomPhotoShape: a photo card with the design's large rounded corners.
 */
val TopPhotoShape: Shape = MambaShapes.shapeLarge
