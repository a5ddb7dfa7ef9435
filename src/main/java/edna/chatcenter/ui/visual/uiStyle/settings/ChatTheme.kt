package edna.chatcenter.ui.visual.uiStyle.settings

import edna.chatcenter.ui.visual.uiStyle.settings.components.ChatComponents
import edna.chatcenter.ui.visual.uiStyle.settings.flows.ChatFlow
import edna.chatcenter.ui.visual.uiStyle.settings.flows.ImageFlow
import edna.chatcenter.ui.visual.uiStyle.settings.styles.BalloonsChatStyle

/** A theme of the chat screen: the styles of its components and of its screens' views. */
class ChatTheme(
    val components: ChatComponents,
    val chatFlow: ChatFlow = ChatFlow(),
    val imageFlow: ImageFlow = ImageFlow(),
    val balloonsChatStyle: BalloonsChatStyle = BalloonsChatStyle(),
)
