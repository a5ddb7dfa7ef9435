package ru.lorrevio.client.v3.ui.common.compose.component.contextual

/**
 * How a contextual menu row is drawn: plainly, or as a destructive action.
 */
enum class ContextualMenuItemStyle {
    DEFAULT,
    DESTRUCTIVE
}
