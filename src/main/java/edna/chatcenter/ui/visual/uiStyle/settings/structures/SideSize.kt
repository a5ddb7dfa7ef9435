package edna.chatcenter.ui.visual.uiStyle.settings.structures

import java.io.Serializable

/** Sizes of the four sides as dimension resource ids; a null side keeps the view's own. */
data class SideSize(
    var left: Int? = null,
    var top: Int? = null,
    var right: Int? = null,
    var bottom: Int? = null
) : Serializable
