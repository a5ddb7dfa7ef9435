/*
 * Message text style made of nullable text, colors, background image, font and paddings, plus a
 * string resource id for the network error. The class is open, so it cannot be a data class;
 * `copy` is written by hand to give the same named-argument copying.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles.messages

import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import edna.chatcenter.ui.visual.uiStyle.settings.structures.SideSize
import edna.chatcenter.ui.visual.uiStyle.settings.styles.ChatFontStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.ChatTextStyle

import java.io.Serializable

open class TextMessageStyle(
    var text: ChatTextStyle? = null,
    var backgroundColor: Int? = null,
    var backgroundImage: Int? = null,
    var font: ChatFontStyle? = null,
    var textColor: Int? = null,
    var linkTextColor: Int? = null,
    var paddings: SideSize? = null,
    var networkErrorText: Int = R.string.ecc_errors_check_connection,
) : Serializable, ComponentStyle {

    /**
     * Each parameter defaults to the current value, so `style.copy(textColor = c)` keeps the other
     * seven. Nested objects such as `font` and `paddings` are shared, not cloned.
     */
    open fun copy(
        text: ChatTextStyle? = this.text,
        backgroundColor: Int? = this.backgroundColor,
        backgroundImage: Int? = this.backgroundImage,
        font: ChatFontStyle? = this.font,
        textColor: Int? = this.textColor,
        linkTextColor: Int? = this.linkTextColor,
        paddings: SideSize? = this.paddings,
        networkErrorText: Int = this.networkErrorText,
    ): TextMessageStyle {
        // Always builds a base TextMessageStyle, so a subclass must override `copy` to keep its
        // own type.
        return TextMessageStyle(text, backgroundColor, backgroundImage, font, textColor, linkTextColor, paddings, networkErrorText)
    }
}
