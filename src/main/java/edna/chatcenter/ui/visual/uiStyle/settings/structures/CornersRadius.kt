package edna.chatcenter.ui.visual.uiStyle.settings.structures

import java.io.Serializable

/** The radii of a shape's four corners, in pixels. */
data class CornersRadius(
    var topLeft: Float = 0f,
    var topRight: Float = 0f,
    var bottomRight: Float = 0f,
    var bottomLeft: Float = 0f
) : Serializable
