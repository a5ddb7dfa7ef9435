package ru.lorrevio.client.v3.ui.settings.adapter

/**
 * Whether a settings list item is shown as switched on (its active icon) or off (its inactive one).
 */
enum class SettingItemState {
    ACTIVE,
    INACTIVE
}
