package unnamed

import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v3.ui.onboarding.AuthMethod
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

/**
 * App-wide settings as the repositories and view models read and write them; implemented by
 * [DelegatingAppSettings].
 */
interface AppSettings {
    var endpointMode: EndpointMode
    /** The host (host[:port]) that LAN_TEST mode points at, e.g. a local backend; empty: the built-in LAN test host. */
    var lanTestHost: String
    /** The support chat's server (host[:port], e.g. one on this machine); empty: the chat vendor's hosts. */
    var ednaHost: String
    var deviceId: String
    var isPushEnabled: Boolean
    val crashCount: Int
    val developerLevel: Int
    val deviceModel: String
    /** The AppMetrica device id waiting to be sent (empty: none). */
    var region: String
    /** Times the rate dialog was postponed. */
    val retryCount: Int
    /** Version code stored when the rate dialog was last shown. */
    val maxRetries: Int
    /** When the rate dialog was last shown, in ms. */
    val sessionDuration: Long
    /** The event collector's access token, empty when none is held. */
    var eventCollectorToken: String
    /** When events last reached the event collector, in ms. */
    var lastEventCollectorSendTime: Long
    /** When the event collector's token was last fetched, in ms (0 once it is refused). */
    var lastEventCollectorTokenUpdateTime: Long
    /** The sign-in method used last (null before any). */
    var onboardingState: AuthMethod?
    /** The billing test cases set in the developer settings (none: an empty list). */
    val testCases: List<BaseOrderPaymentProvider.TestCase>

    fun setLaunchCount(value: Int)
    fun setOnboardingScreen(screen: ScreenType)
    fun setPhotoCount(value: Int)
    fun setRetryLimit(value: Int)
    fun setTutorialShown(value: Boolean)
    fun setLastAdShownTime(value: Long)
    fun setLastSeenTime(value: Long)
    fun isRateDone(): Boolean
    fun setRateDone(done: Boolean)
    fun setDebugInfo(info: String)
    fun resetSession()
    fun getDeveloperSettingVariant(setting: DeveloperSetting): DeveloperSettingVariant
    fun setDeveloperSettingVariant(setting: DeveloperSetting, value: DeveloperSettingVariant)
    /** The registration entries kept between launches; null clears them. */
    fun getRegistrationData(): RegistrationData?
    fun setRegistrationData(value: RegistrationData?)
    /** Whether the account still has its first verification ahead (stored by setTutorialShown). */
    fun isVerificationRequired(): Boolean
    /** How many people the new user can expect to find, shown on registration success (stored by setBatchSize). */
    fun getRegSuccessVariant(): Int
}
