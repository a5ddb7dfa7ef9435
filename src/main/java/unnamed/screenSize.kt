package unnamed

import android.content.Context

/** The screen's width in pixels, as the display metrics give it. */
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

/** The screen's height in pixels, as the display metrics give it. */
fun Context.screenHeight(): Int = resources.displayMetrics.heightPixels
