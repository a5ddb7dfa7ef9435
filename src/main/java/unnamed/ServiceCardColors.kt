package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A paid-service status card's background and the colour of its texts: the VIP card on the VIP
 * tone, the coins card on the gift background. Read from AppTheme.colors on every call.
 */
data class ServiceCardColors(
    val background: Color,
    val content: Color
) {
    companion object {
        @Composable
        fun vip(): ServiceCardColors = ServiceCardColors(
            background = AppTheme.colors.vip.primary,
            content = AppTheme.colors.text.primary
        )

        @Composable
        fun coins(): ServiceCardColors = ServiceCardColors(
            background = AppTheme.colors.gift.background,
            content = AppTheme.colors.text.primary
        )
    }
}
