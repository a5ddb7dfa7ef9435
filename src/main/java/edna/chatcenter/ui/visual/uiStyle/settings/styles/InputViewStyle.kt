/*
 * Groups the send, attach and voice buttons, the text input style and the surrounding area color
 * of the input bar.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import edna.chatcenter.ui.visual.uiStyle.settings.components.iconButton.IconButtonChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.structures.VerticalAlignment
import java.io.Serializable

/**
 * The three buttons have no default and must be passed, while align falls back to
 * VerticalAlignment.default.
 */
data class InputViewStyle(
    var sendButton: IconButtonChatStyle,
    var attachButton: IconButtonChatStyle,
    var voiceButton: IconButtonChatStyle,
    var textInput: InputChatStyle? = null,
    var nearbyAreaBackgroundColor: Int? = null,
    var align: VerticalAlignment = VerticalAlignment.default
) : Serializable
