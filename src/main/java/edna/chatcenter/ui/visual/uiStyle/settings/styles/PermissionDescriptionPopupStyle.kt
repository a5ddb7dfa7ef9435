package edna.chatcenter.ui.visual.uiStyle.settings.styles

import java.io.Serializable

/** The style of the popup that explains why the chat asks for a permission. */
class PermissionDescriptionPopupStyle : Serializable
