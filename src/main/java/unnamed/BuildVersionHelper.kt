/*
 * Reports whether the device runs API level 31 (VERSION_CODES.S) or newer.
 */
package unnamed

import android.os.Build

object BuildVersionHelper {

    fun isAndroid12OrNewer() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

}
