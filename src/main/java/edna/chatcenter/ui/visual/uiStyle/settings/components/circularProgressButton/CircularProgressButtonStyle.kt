package edna.chatcenter.ui.visual.uiStyle.settings.components.circularProgressButton

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import java.io.Serializable

/**
 * A download button's look: the icon and its tint (color resources) before the download, while it
 * runs and once it is done, and the button's background color resource.
 */
data class CircularProgressButtonStyle(
    @DrawableRes var startDownloadImageResId: Int,
    @ColorRes var startDownloadColorTintResId: Int,
    @DrawableRes var inProgressImageResId: Int,
    @ColorRes var inProgressColorTintResId: Int,
    @DrawableRes var completedImageResId: Int,
    @ColorRes var completedColorTintResId: Int,
    @ColorRes var backgroundColorTint: Int
) : Serializable, ComponentStyle
