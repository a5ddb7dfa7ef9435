package edna.chatcenter.ui.visual.utils

import android.content.Context

/** [dp] density-independent pixels in the screen's pixels. */
fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
