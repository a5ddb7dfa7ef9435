/*
 * Bundles navigation bar colors with a back button style and a title text style.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import edna.chatcenter.ui.visual.uiStyle.settings.components.iconButton.IconButtonChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.TextMessageStyle

import java.io.Serializable

/**
 * All four values are required, with no defaults or nulls; Java serialization succeeds only if
 * both nested styles are serializable too.
 */
data class SimpleNavigationBarStyle(
    var backgroundColor: Int,
    var statusBarColor: Int,
    var backButton: IconButtonChatStyle,
    var title:TextMessageStyle
) : Serializable
