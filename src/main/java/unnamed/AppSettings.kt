package unnamed

import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

/**
 * App-wide settings as the repositories and view models read and write them; implemented by
 * [DelegatingAppSettings].
 */
interface AppSettings {
    var endpointMode: EndpointMode
    var deviceId: String
    var isPushEnabled: Boolean
    val crashCount: Int
    val developerLevel: Int
    val deviceModel: String
    val region: String

    fun setLaunchCount(value: Int)
    fun setOnboardingScreen(screen: ScreenType)
    fun setPhotoCount(value: Int)
    fun setRetryLimit(value: Int)
    fun setTutorialShown(value: Boolean)
    fun setLastAdShownTime(value: Long)
    fun setLastSeenTime(value: Long)
    fun setDebugInfo(info: String)
    fun resetSession()
    fun getDeveloperSettingVariant(setting: DeveloperSetting): DeveloperSettingVariant
    fun setDeveloperSettingVariant(setting: DeveloperSetting, value: DeveloperSettingVariant)
}
