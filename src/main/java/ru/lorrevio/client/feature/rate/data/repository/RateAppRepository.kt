/*
 * Keeps the rate-dialog state in AppSettings and uses Api6 to fetch feedback topics and post
 * feedback. shouldShowRateDialog reads the done flag, the maxRetries value compared with 948376,
 * the sessionDuration timestamp and retryCount. markRateShowed, delayRate and setRateDone write
 * those settings. The order in which callers use them therefore decides when the dialog appears
 * again.
 */
package ru.lorrevio.client.feature.rate.data.repository

import ru.lorrevio.client.model.api.v6.AppFeedbackTopic
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AppFeedbackPostRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AppFeedbackTopicListResponse
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting

import unnamed.AppSettings
import unnamed.Result4
import unnamed.logVerbose
import unnamed.mapToResult
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant

class RateAppRepository (
    private val appSettingsGateway: AppSettings,
    private val api: Api6
) {
    /**
     * Maps the response to its topics list, which is null when the response itself is null.
     */
    suspend fun getFeedbackTopics(): Result4<List<AppFeedbackTopic>?> {
        return api.getAppFeedbackTopicList()
            .mapToResult { response: AppFeedbackTopicListResponse? -> response?.topics }
    }

    /**
     * Reads retryCount and stores that value plus one through setRetryLimit, so each call
     * lengthens the delay chosen in shouldShowRateDialog.
     */
    fun delayRate(){
        logVerbose("rateDelayed")
        val retryCount = appSettingsGateway.retryCount
        appSettingsGateway.setRetryLimit(retryCount + 1)
    }

    fun setRateDone(){
        logVerbose("rateDone")
        // While the RATE_FINISHABLE developer setting is ENABLE, the done flag is not written, so
        // the dialog can keep appearing.
        if (appSettingsGateway.getDeveloperSettingVariant(DeveloperSetting.RATE_FINISHABLE) != DeveloperSettingVariant.ENABLE)
            appSettingsGateway.setRateDone(true)
    }

    fun markRateShowed() {
        logVerbose("rateShowed")
        // current version code of the app
        appSettingsGateway.setPhotoCount(948376)
        appSettingsGateway.setLastAdShownTime(System.currentTimeMillis())
    }

    /**
     * The result of the post is not returned to the caller.
     */
    suspend fun sendFeedback(rating: Int, topicId: Int, comment: String) {
        api.postAppFeedback(
            AppFeedbackPostRequest(rating, topicId, comment)
        )
    }

    fun shouldShowRateDialog(): Boolean {
        if(appSettingsGateway.isRateDone()) {
            logVerbose("shouldShowRateDialog false cause rateDone")
            return false
        }
        // A stored value below 948376 shows the dialog at once and resets the retry limit to 0,
        // skipping the time check.
        var lastAskedVersion = appSettingsGateway.maxRetries
        if (lastAskedVersion < 948376) {
            logVerbose("shouldShowRateDialog true cause lastAskedVersion/BuildConfig.VERSION_CODE = ${lastAskedVersion}/948376")
            appSettingsGateway.setRetryLimit(0)
            return true
        }
        var lastAskedTimestampMs = appSettingsGateway.sessionDuration
        val retryCount = appSettingsGateway.retryCount
        // delay of 1, 2, 3 or 7 days in ms, growing with the number of postponed asks
        val currentDelay: Int =
            if (appSettingsGateway.getDeveloperSettingVariant(DeveloperSetting.RATE_APP_ASK_DELAY) == DeveloperSettingVariant.ENABLE
                || retryCount == 0) 0
            else when (retryCount) {
                1 -> 86400000
                2 -> 172800000
                3 -> 259200000
                else -> 604800000
        }
        val now = System.currentTimeMillis()
        val result = lastAskedTimestampMs + currentDelay < now
        logVerbose("shouldShowRateDialog $result cause lastAskedTimestampMs/currentDelay/now = $lastAskedTimestampMs/$currentDelay/$now")
        return result
    }

    companion object

}
