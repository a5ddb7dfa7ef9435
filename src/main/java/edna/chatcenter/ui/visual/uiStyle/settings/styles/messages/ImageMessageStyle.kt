/*
 * Image message style, shaped like the file message style but without the file name and specs
 * text. Only `loader` is required.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles.messages

import edna.chatcenter.ui.visual.uiStyle.settings.structures.SideSize
import edna.chatcenter.ui.visual.uiStyle.settings.styles.LoaderChatStyle

import java.io.Serializable

class ImageMessageStyle(
    var backgroundColor: Int? = null,
    var padding: SideSize? = null,
    var loader: LoaderChatStyle,
    var error: String = ""
) : Serializable
