package unnamed

import android.content.Context

/**
 * The extra layout space of the carousel's pre-caching layout manager: one screen width, so the
 * next photo is laid out before it scrolls in.
 */
object ExtraLayoutSpace {

    fun resolve(context: Context): Int = context.resources.displayMetrics.widthPixels
}
