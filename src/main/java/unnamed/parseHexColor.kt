package unnamed

import androidx.compose.ui.graphics.Color

/** A "#RRGGBB"/"#AARRGGBB" colour as a Compose colour; null when it is empty or not a colour. */
fun parseHexColor(hex: String?): Color? {
    if (hex.isNullOrBlank()) return null
    return try {
        Color(android.graphics.Color.parseColor(hex))
    } catch (e: IllegalArgumentException) {
        null
    }
}
