package unnamed

import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/** The options that a Compose theme is built from: the colour groups choose their palette by themeType. */
data class ThemeOptions(val themeType: MambaThemeType)
