package com.vk.auth.utils

import android.content.res.Resources

/** Helpers of the sign-in screens. */
object AuthUtils {
    /** Converts density-independent pixels to pixels of the device's screen. */
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
