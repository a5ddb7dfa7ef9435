package ru.lorrevio.client.v3.ui.common.compose.theme

/** The app's two Compose themes; the colour groups pick their palette by it. */
enum class MambaThemeType {
    LIGHT,
    DARK
}
