/*
 * Font, color and bold, italic and underline flags for styled text. Every argument has a default,
 * so it can be built with no arguments, and it is open for subclassing.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles.messages

import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.ChatFontStyle

import java.io.Serializable

open class SpannableTextStyle(
    var font: ChatFontStyle? = null,
    var textColor: Int? = null,
    var isBold: Boolean = false,
    var isItalic: Boolean = false,
    var isUnderlined: Boolean = false,
) : Serializable, ComponentStyle
