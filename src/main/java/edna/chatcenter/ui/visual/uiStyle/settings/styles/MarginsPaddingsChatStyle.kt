/*
 * Pairs optional outer margins and inner paddings, each given as a SideSize.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import edna.chatcenter.ui.visual.uiStyle.settings.structures.SideSize
import java.io.Serializable

data class MarginsPaddingsChatStyle(
    var marginsChatStyle: SideSize? = null,
    var paddingsChatStyle: SideSize? = null
) : Serializable
