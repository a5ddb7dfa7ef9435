/*
 * Holds the style settings for an image-viewing screen as one mutable, Java-serializable value:
 * navigation bar, author and date texts, background color and a permission popup.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.flows

import edna.chatcenter.ui.visual.uiStyle.settings.configs.EdgeToEdgeConfig
import edna.chatcenter.ui.visual.uiStyle.settings.styles.NavigationBarStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.PermissionDescriptionPopupStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.TextMessageStyle

import java.io.Serializable

/**
 * Only edgeToEdge may be omitted, and it then stays null.
 */
data class GalleryFlow(
    var navigationBarStyle: NavigationBarStyle,
    var screenAuthor: TextMessageStyle,
    var screenDate: TextMessageStyle,
    var imageScreenBackgroundColor: Int,
    var permissionDescriptionPopupStyle: PermissionDescriptionPopupStyle,
    var edgeToEdge: EdgeToEdgeConfig? = null,
) : Serializable
