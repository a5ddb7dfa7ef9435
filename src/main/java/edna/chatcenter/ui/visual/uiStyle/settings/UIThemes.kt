package edna.chatcenter.ui.visual.uiStyle.settings

/** The light and the dark theme that the app gave the chat; the locator holds one instance. */
data class UIThemes(
    val theme: ChatTheme?,
    val darkTheme: ChatTheme?,
)
