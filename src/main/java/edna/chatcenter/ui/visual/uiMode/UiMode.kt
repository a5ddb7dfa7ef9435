package edna.chatcenter.ui.visual.uiMode

/** The chat screen's day or night mode. */
enum class UiMode {
    LIGHT,
    DARK
}
