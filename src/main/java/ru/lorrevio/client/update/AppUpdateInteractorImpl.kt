/*
 * Records a notice click, then asks the Play Core AppUpdateManager for update info. When an update
 * is available and of the allowed type, it starts the update flow from the caller's activity. When
 * an update is available but that type is not allowed, it opens the start screen instead. Nothing
 * happens when no update is available or the info request fails, since only a success listener is
 * attached.
 */
package ru.lorrevio.client.update

import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import ru.lorrevio.client.v3.domain.controller.update.AppUpdateInteractor
import com.google.android.play.core.appupdate.AppUpdateManager
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as DeletePhotosCallback
import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class AppUpdateInteractorImpl(
    private val appUpdateManager: AppUpdateManager,
    private val analyticsManager: AnalyticsManager,
    private val navigator: Navigator
) : AppUpdateInteractor {

    /**
     * The notice's click statistics are sent; they do not affect the update check.
     */
    override fun updateApplication(startPoint: NavigationStartPoint, noticeId: String) {
        analyticsManager.trackNoticeClick(noticeId)
        checkForUpdate(startPoint)
    }

    private fun checkForUpdate(startPoint: NavigationStartPoint) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // 2: an update is available
            if (appUpdateInfo.updateAvailability() == 2) {
                if (appUpdateInfo.isUpdateTypeAllowed(1)) {
                    launchUpdate(appUpdateInfo, startPoint)
                } else {
                    navigator.openStartScreen(startPoint)
                }
            }
        }
    }

    private fun launchUpdate(appUpdateInfo: AppUpdateInfo, startPoint: NavigationStartPoint) {
        // If the start point gives no activity, no update flow is started and no fallback
        // navigation happens.
        startPoint.asActivity()?.let {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                1,
                it,
                UPDATE_REQUEST_CODE
            )
        }
    }

    /**
     * Only logs the result of the send and triggers nothing further.
     */
    internal class CoubstatEventCallback : DeletePhotosCallback {
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            Logger.error(TAG, "Failed to send coubstat event")
        }

        override fun onSuccess(successMessage: String) {
            Logger.debug(TAG, "Coubstat event successfully sent")
        }
    }

    companion object {
        private val TAG = this::class.java.simpleName
        /**
         * Passed with the flow so the activity's result callback can tell which result belongs to
         * the update.
         */
        private const val UPDATE_REQUEST_CODE = 10066
    }
}
