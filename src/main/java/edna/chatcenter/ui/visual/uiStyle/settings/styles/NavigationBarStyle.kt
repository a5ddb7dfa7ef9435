package edna.chatcenter.ui.visual.uiStyle.settings.styles

import java.io.Serializable

/** The chat's top bar: its color, the close button, the organization unit in the subtitle, light system bar icons. */
data class NavigationBarStyle(
    var backgroundColor: Int? = null,
    var closeButtonEnabled: Boolean = true,
    var subtitleShowOrgUnit: Boolean = false,
    var isAppearanceLight: Boolean = false
) : Serializable
