/*
 * Wraps the alarm permission state that ApiLevelHelper reads from a Context in an
 * AlarmPermissionState.
 */
package unnamed

import android.content.Context

object ContextFactory {

    @JvmStatic
    fun createFromContext(context: Context): AlarmPermissionState {
        val alarmPermitionState = ApiLevelHelper.getAlarmPermissionState(context)
        return AlarmPermissionState(alarmPermitionState)
    }
}
