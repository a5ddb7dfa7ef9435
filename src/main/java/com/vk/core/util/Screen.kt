package com.vk.core.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.content.res.Resources
import android.view.WindowManager
import kotlin.math.roundToInt

/** Screen helpers of the kit's views. */
object Screen {
    /** [dp] density-independent pixels in the device's pixels. */
    fun dp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** [dp] density-independent pixels in the device's pixels, unrounded. */
    fun dpFloat(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /** The display's width and height in pixels. */
    fun getDisplaySize(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    /** Keeps the activity's screen on while [keepOn] is set. */
    fun setKeepScreenOn(activity: Activity, keepOn: Boolean) {
        if (keepOn) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
