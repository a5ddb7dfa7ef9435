package edna.chatcenter.ui.visual.uiStyle.settings.styles

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import java.io.Serializable

/**
 * A button that shows a text with an icon beside it. [drawablePosition] places the icon: 0 start,
 * 1 top (when not set), 2 end, 3 bottom.
 */
data class TextImageStyle(
    @ColorRes var textColor: Int,
    @DimenRes var textSize: Int,
    @StringRes var text: Int? = null,
    @ColorRes var backgroundColor: Int? = null,
    @DrawableRes var icon: Int? = null,
    var drawablePosition: Int? = null,
    @ColorRes var tintColor: Int? = null,
    @DimenRes var elevation: Int? = null,
) : Serializable, ComponentStyle
