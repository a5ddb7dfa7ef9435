/*
 * Decides when to show the rate-the-app dialog and records the user's answers through
 * AppSettingsGateway, and also loads feedback topics and posts feedback through Api6. The state it
 * shares is a done flag, the last asked version, the last asked timestamp and a delay index.
 * markRateShown stamps the version and time, markRateDelayed raises the index, and
 * shouldShowRateDialog reads all four. Two developer settings can stop the done flag from being
 * set and turn off the growing delay.
 */
package ru.lorrevio.client.repository_module.rate

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AppFeedbackPostRequest
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import unnamed.AppSettingsGateway
import unnamed.IcuLogger
import unnamed.mapBody

class RateAppRepository(
        private val appSettingsGateway: AppSettingsGateway,
        private val api6: Api6
) {
    companion object {
        // Используется для отображения диалога с оценкой,
        // если версия приложения была обновлена.
        const val CALL_RATE_NOW_THROUGH_VERSION_UP = 24922
    }

    /**
     * A null body gives null topics.
     */
    suspend fun getFeedbackTopics() = api6.getAppFeedbackTopicList().mapBody {
        it?.topics
    }

    fun markRateShown() {
        IcuLogger.debug(this, "rateShowed")
        // Stores the constant rather than the build's version, so the version check in
        // shouldShowRateDialog passes only after the constant is raised above the stored value.
        appSettingsGateway.setRateLastAskedVersion(CALL_RATE_NOW_THROUGH_VERSION_UP)
        appSettingsGateway.setRateLastAskedTimestamp(System.currentTimeMillis())
    }

    fun markRateDone() {
        IcuLogger.debug(this, "rateDone")
        // Only the DISABLE variant blocks the flag, so the dialog keeps returning in that mode.
        if (appSettingsGateway.getDeveloperSettingVariant(DeveloperSetting.RATE_FINISHABLE) != DeveloperSettingVariant.DISABLE) {
            appSettingsGateway.setRateDone(true)
        }
    }

    fun markRateDelayed() {
        IcuLogger.debug(this, "rateDelayed")
        // No upper cap; any index above 3 maps to the longest delay.
        appSettingsGateway.setRateDelayIndex(appSettingsGateway.getRateDelayIndex() + 1)
    }

    fun shouldShowRateDialog(): Boolean {
        val rateDone = appSettingsGateway.isRateDone()

        if (rateDone) {
            IcuLogger.debug(this, "shouldShowRateDialog false cause rateDone")
            return false
        }

        val lastAskedVersion = appSettingsGateway.getRateLastAskedVersion()

        if (lastAskedVersion < CALL_RATE_NOW_THROUGH_VERSION_UP) {
            IcuLogger.debug(this, "shouldShowRateDialog true cause lastAskedVersion/BuildConfig.VERSION_CODE = $lastAskedVersion/$CALL_RATE_NOW_THROUGH_VERSION_UP")
            // Resetting the index makes the next wait after this showing zero.
            appSettingsGateway.setRateDelayIndex(0)
            return true
        }

        val lastAskedTimestampMs = appSettingsGateway.getRateLastAskedTimestamp()
        val delayIndex = appSettingsGateway.getRateDelayIndex()

        // True for every variant except DISABLE.
        val newRateMethod = appSettingsGateway.getDeveloperSettingVariant(DeveloperSetting.RATE_APP_ASK_DELAY) !=
                DeveloperSettingVariant.DISABLE

        // Delay in milliseconds: 1, 2, 3 and then 7 days
        val currentDelay: Long = if (newRateMethod && delayIndex != 0) when (delayIndex) {
            1 -> 86_400_000L
            2 -> 172_800_000L
            3 -> 259_200_000L
            else -> 604_800_000L
        } else 0L

        val now = System.currentTimeMillis()

        // Example: delayIndex 2 and last asked at T gives true only once now exceeds T +
        // 172_800_000; with index 0 or the setting disabled, any time after T is enough.
        val shouldShow = (lastAskedTimestampMs + currentDelay) < now
        IcuLogger.debug(this, "shouldShowRateDialog $shouldShow cause lastAskedTimestampMs/currentDelay/now = $lastAskedTimestampMs/$currentDelay/$now")
        return shouldShow
    }

    suspend fun postAppFeedback(rating: Int, topicId: Int, comment: String) {
        // The response of postAppFeedback is not read, so failures are not reported to the caller.
        AppFeedbackPostRequest(rating, topicId, comment).also {
            api6.postAppFeedback(it)
        }
    }
}
