package edna.chatcenter.ui.visual.utils

import android.content.Context
import android.util.Size

/** The size of the device's screen, in pixels. */
class ScreenSizeGetter {
    fun getScreenSize(context: Context): Size {
        val metrics = context.resources.displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
}
