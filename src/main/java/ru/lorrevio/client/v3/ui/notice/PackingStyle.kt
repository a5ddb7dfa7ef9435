package ru.lorrevio.client.v3.ui.notice

/** How a notice's action buttons are laid out: SEPARATELY puts each button on a row of its own. */
enum class PackingStyle {
    SEPARATELY
}
