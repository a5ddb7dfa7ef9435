/*
 * Holds title and subtitle text styles, an image style and a nullable background color. As a data
 * class it derives equals, hashCode and copy from all four properties.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.TextMessageStyle

import java.io.Serializable

data class WelcomeScreenStyle(
    var welcomeScreenTitle: TextMessageStyle,
    var welcomeScreenSubtitle: TextMessageStyle,
    var welcomeScreenImage: ImagesChatStyle,
    var backgroundColor: Int?,
) : Serializable, ComponentStyle
