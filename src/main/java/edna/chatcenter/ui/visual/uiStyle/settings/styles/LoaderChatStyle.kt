/*
 * Describes a loading indicator with an optional size and optional text style.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import edna.chatcenter.ui.visual.uiStyle.settings.components.loadingIndicator.LoadingIndicatorChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.TextMessageStyle
import java.io.Serializable

/**
 * This is not a data class, so equals compares by reference and no copy method exists.
 */
class LoaderChatStyle(
    var loader: LoadingIndicatorChatStyle,
    var size: Int? = null,
    var text: TextMessageStyle? = null
) : Serializable, ComponentStyle
