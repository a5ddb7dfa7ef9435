package unnamed

import androidx.compose.ui.graphics.Shape

/**
 * The clip of the lower photo on the match screen (EncountersMatchScreen): a photo card with the
 * design's large rounded corners.
 */
val BottomPhotoShape: Shape = MambaShapes.shapeLarge
