/*
 * Reports the alarm permission state, delegating to Api31Helper on API 31 and above and returning
 * 0 below.
 */
package unnamed

import android.content.Context
import android.os.Build

object ApiLevelHelper {
    fun getAlarmPermissionState(context: Context): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Api31Helper.getAlarmPermissionState(context)
        } else {
            0
        }
    }
}
