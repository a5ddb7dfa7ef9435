package unnamed

import androidx.annotation.RawRes
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The design system's loading spinner (a Lottie animation), one per theme variant: light on the
 * light theme's accent buttons, dark on the dark theme's.
 */
object LoaderAnimation {

    @RawRes
    fun rawResFor(variant: MambaThemeType): Int = when (variant) {
        MambaThemeType.LIGHT -> R.raw.ds_loader_light
        MambaThemeType.DARK -> R.raw.ds_loader_dark
    }
}
