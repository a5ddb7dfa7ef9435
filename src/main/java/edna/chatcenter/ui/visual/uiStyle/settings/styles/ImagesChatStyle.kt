/*
 * Serializable settings for an image component; every field is nullable with a null default, so
 * ImagesChatStyle() builds an empty style.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import edna.chatcenter.ui.visual.uiStyle.settings.structures.SideSize

import java.io.Serializable

/**
 * Unlike the bubble style, tintColor may be omitted here.
 */
data class ImagesChatStyle(
    var background: BackgroundStyle? = null,
    var mask: Int? = null,
    var imageResId: Int? = null,
    var size: ViewSizeStyle? = null,
    var tintColor: Int? = null,
    var borders: SideSize? = null,
    var paddings: SideSize? = null
): Serializable,ComponentStyle
