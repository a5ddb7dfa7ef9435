/*
 * Holds the style settings for a files-and-media screen as one mutable, Java-serializable value:
 * background color, navigation bar, empty-state texts, item texts and date stamp.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.flows

import edna.chatcenter.ui.visual.uiStyle.settings.styles.ChatDateTextStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.ImagesChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.NavigationBarStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.TextMessageStyle

import java.io.Serializable

/**
 * Only the icon image is optional and defaults to null; serializing an instance needs every nested
 * style type to be Serializable too.
 */
data class FilesFlow(
    var backgroundColor: Int,
    var navigationBar: NavigationBarStyle,
    var emptyMediaAndFilesHeaderText: TextMessageStyle,
    var emptyMediaAndFilesDescriptionText: TextMessageStyle,
    var filesAndMediaTitleText: TextMessageStyle,
    var filesAndMediaSizeText: TextMessageStyle,
    var filesAndMediaTimestampText: TextMessageStyle,
    var filesDateStamp: ChatDateTextStyle,
    var filesAndMediaIconImage: ImagesChatStyle? = null
) : Serializable
