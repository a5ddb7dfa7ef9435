package unnamed

import androidx.compose.ui.graphics.Color

/**
 * What [LazyColumnScrollbar] reads of its scrollbar: whether it is shown at all, how long it stays
 * after scrolling stops, how long it fades, and the thumb and track colours.
 */
data class ScrollbarSettings(
    val enabled: Boolean = true,
    val hideDelayMillis: Int = 400,
    val fadeDurationMillis: Int = 500,
    val thumbColor: Color = Color(0xFF838383),
    val trackColor: Color = Color.Transparent,
) {

    fun isEnabled(): Boolean = enabled

    companion object {
        fun default(): ScrollbarSettings = ScrollbarSettings()
    }
}
