package edna.chatcenter.ui.visual.uiStyle.settings.styles

import androidx.annotation.ColorRes
import edna.chatcenter.ui.R
import java.io.Serializable

/**
 * The chat's top bar: the color resource behind it and the status bar, the close button, the
 * organization unit in the subtitle, light system bar icons.
 */
data class NavigationBarStyle(
    @ColorRes var backgroundColor: Int = R.color.ecc_transparent,
    var closeButtonEnabled: Boolean = true,
    var subtitleShowOrgUnit: Boolean = false,
    var isAppearanceLight: Boolean = false
) : Serializable
