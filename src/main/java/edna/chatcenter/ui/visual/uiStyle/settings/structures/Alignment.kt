package edna.chatcenter.ui.visual.uiStyle.settings.structures

/** Horizontal alignment of a text. */
enum class Alignment {
    LEFT,
    CENTER,
    RIGHT
}
