package edna.chatcenter.ui.visual.uiStyle.settings

import edna.chatcenter.ui.visual.uiStyle.settings.components.ChatComponents

/** A theme of the chat screen: the styles of its components. */
class ChatTheme(val components: ChatComponents)
