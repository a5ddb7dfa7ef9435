package edna.chatcenter.ui.visual.uiStyle.settings.styles

import java.io.Serializable

/** The search bar of the chat; hideKeyboard closes the keyboard when a search starts. */
data class SearchChatComponent(
    var hideKeyboard: Boolean = true
) : Serializable
