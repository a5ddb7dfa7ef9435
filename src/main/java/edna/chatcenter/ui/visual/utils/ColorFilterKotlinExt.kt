/*
 * Tints a drawable with a color filter, defaulting to SRC_ATOP. It uses BlendModeColorFilter on
 * Android Q and later and the deprecated PorterDuff setColorFilter on older releases.
 */
package edna.chatcenter.ui.visual.utils

import android.graphics.BlendModeColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.ColorInt

fun Drawable.applyColorFilter(
    @ColorInt color: Int,
    mode: ColorFilterMode = ColorFilterMode.SRC_ATOP,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, mode.blendMode)
    } else {
        @Suppress("DEPRECATION")
        setColorFilter(color, mode.porterDuffMode)
    }
}
