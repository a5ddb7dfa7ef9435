/*
 * Voice message style. The play/pause button, loader, file size text and audio status text are
 * required; background, padding and error are optional. Java serialization succeeds only if every
 * nested style is Serializable too.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles.messages

import edna.chatcenter.ui.visual.uiStyle.settings.components.iconButton.IconButtonChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.structures.SideSize
import edna.chatcenter.ui.visual.uiStyle.settings.styles.LoaderChatStyle

import java.io.Serializable

class VoiceMessageStyle(
    var backgroundColor: Int? = null,
    var padding: SideSize? = null,
    var playPauseButton: IconButtonChatStyle,
    var loader: LoaderChatStyle,
    var error: String = "",
    var fileSizeText: TextMessageStyle,
    var audioStatusText: TextMessageStyle
) : Serializable
