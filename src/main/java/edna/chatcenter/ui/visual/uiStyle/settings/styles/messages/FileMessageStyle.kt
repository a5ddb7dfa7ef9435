/*
 * Style for file messages. Only `loader` must be passed; the other properties default to null or
 * to an empty error string. It is a plain class, so equality is by identity.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles.messages

import edna.chatcenter.ui.visual.uiStyle.settings.structures.SideSize
import edna.chatcenter.ui.visual.uiStyle.settings.styles.LoaderChatStyle

import java.io.Serializable

class FileMessageStyle(
    var backgroundColor: Int? = null,
    var padding: SideSize? = null,
    var loader: LoaderChatStyle,
    var error: String = "",
    var fileName: TextMessageStyle? = null,
    var fileSpecs: TextMessageStyle? = null,
) : Serializable
