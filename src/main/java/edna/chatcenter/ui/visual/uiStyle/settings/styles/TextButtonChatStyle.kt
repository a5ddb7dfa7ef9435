package edna.chatcenter.ui.visual.uiStyle.settings.styles

import android.content.res.ColorStateList
import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import edna.chatcenter.ui.visual.uiStyle.settings.structures.CornersRadius
import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.TextMessageStyle

/**
 * A button with text: its text, colour and font ([chatText]), its outline (a colour and a width
 * resource, and its corners), a background drawable, a tint list or one plain colour. Null parts
 * leave the button as its layout draws it.
 */
data class TextButtonChatStyle(
    var chatText: TextMessageStyle? = null,
    var strokeColorResId: Int? = null,
    var strokeWidthDpResId: Int? = null,
    var cornersRadius: CornersRadius? = null,
    var background: Int? = null,
    @Transient var colorStateList: ColorStateList? = null,
    var buttonColor: Int? = null
) : ComponentStyle
