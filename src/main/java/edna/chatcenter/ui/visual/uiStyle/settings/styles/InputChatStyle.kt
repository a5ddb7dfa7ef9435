/*
 * Describes how the chat text input field looks, as mutable, nullable settings that callers fill
 * in only where needed.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import java.io.Serializable

/**
 * Only disabledInputMessageText is non-null, and it defaults to a string resource id.
 */
data class InputChatStyle(
    var font: ChatFontStyle? = null,
    var textColor: Int? = null,
    var hintColor: Int? = null,
    var placeholderText: String? = null,
    var placeholderTextResId: Int? = null,
    var background: BackgroundStyle? = null,
    var inputSizes: InputSizesStyle? = null,
    var marginSizes: MarginsPaddingsChatStyle? = null,
    var disabledInputMessageText: Int = R.string.ecc_chat_available_readonly_text
) : Serializable, ComponentStyle
