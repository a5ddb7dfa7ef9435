package ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar

/**
 * The layout ids of the toolbar's three parts, which its measure policy places: the left action,
 * the content in the middle and the right actions.
 */
internal enum class ToolbarSlot {
    LEFT_ACTION,
    CONTENT,
    RIGHT_ACTIONS
}
