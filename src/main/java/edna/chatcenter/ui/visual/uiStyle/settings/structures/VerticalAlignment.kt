package edna.chatcenter.ui.visual.uiStyle.settings.structures

/** Vertical alignment of a view in its row. */
enum class VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM;

    companion object {
        val default = BOTTOM
    }
}
