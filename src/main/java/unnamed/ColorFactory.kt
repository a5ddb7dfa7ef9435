package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Builds the palette's Compose colours from 0xAARRGGBB values, and gives a colour back as an ARGB int.
 */
object ColorFactory {

    @JvmStatic
    fun fromHex(argb: Long): Color = Color(argb)

    @JvmStatic
    fun fromLong(argb: Long): Color = Color(argb)

    @JvmStatic
    fun fromInt(argb: Int): Color = Color(argb)

    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()
}
