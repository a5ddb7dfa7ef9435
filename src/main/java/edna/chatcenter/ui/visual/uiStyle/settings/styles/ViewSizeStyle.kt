package edna.chatcenter.ui.visual.uiStyle.settings.styles

import java.io.Serializable

/** A view's width and height as dimension resource ids. */
data class ViewSizeStyle(
    var width: Int? = null,
    var height: Int? = null
) : Serializable
