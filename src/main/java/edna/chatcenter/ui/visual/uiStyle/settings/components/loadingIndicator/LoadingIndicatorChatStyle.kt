package edna.chatcenter.ui.visual.uiStyle.settings.components.loadingIndicator

import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import java.io.Serializable

/** A loading indicator: its image (a drawable resource) and the color it is tinted with. */
data class LoadingIndicatorChatStyle(
    var loaderImage: Int,
    var tintColor: Int
) : Serializable, ComponentStyle
