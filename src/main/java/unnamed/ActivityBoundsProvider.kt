/*
 * Defines how an Activity's window bounds are obtained, and picks the implementation that matches
 * the running API level.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.os.Build

internal interface ActivityBoundsProvider {
    fun getWindowBounds(activity: Activity): Rect

    companion object {
        val TAG: String = ActivityBoundsProvider::class.java.simpleName

        /**
         * Levels are checked from newest down, so the first match wins. API 30 and above gets
         * Api30, 29 gets Api29, 28 gets Api28, and anything older gets Base.
         */
        fun create(): ActivityBoundsProvider {
            val sdk = Build.VERSION.SDK_INT

            return if (sdk >= Build.VERSION_CODES.R) {
                ActivityBoundsProviderApi30
            } else if (sdk >= Build.VERSION_CODES.Q) {
                ActivityBoundsProviderApi29
            } else if (sdk >= Build.VERSION_CODES.P) {
                ActivityBoundsProviderApi28
            } else {
                ActivityBoundsProviderBase
            }
        }
    }
}
