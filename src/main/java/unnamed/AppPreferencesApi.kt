/*
 * The app's stored settings as an interface, so callers depend on this contract rather than on the
 * class that stores them. Values come in two forms: var properties, which callers read and write
 * directly, and get/set method pairs, most of whose getters return non-null types. Some pairs are
 * not symmetric, as noted below, so a caller must not assume every setter has a matching getter.
 */
package unnamed

import android.net.Uri
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.data.sale.IMobileVipActivationState
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v3.ui.onboarding.AuthMethod
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

/**
 * The app's stored settings ("preferences.app"), implemented by
 * [ru.lorrevio.client.v2.data.source.local.account.sp.AppPreferences]. The typed values are
 * nullable as their preference delegates give them.
 */
interface AppPreferencesApi {
    /**
     * A null read has no default here, so each caller supplies its own.
     */
    var likesCount: Int?
    var rateLastAskedVersion: Int?
    var rateLastAskedTimestampMs: Long?
    var rateDone: Boolean?
    var rateDelayCount: Int?
    var initialVerificationNeeded: Boolean?
    var foundUserCount: Int?
    var lastEventCollectorSendTime: Long?
    var lastEventCollectorTokenUpdateTime: Long?
    var eventCollectorToken: String?
    var billingTests: List<BaseOrderPaymentProvider.TestCase>
    var appMetricaDeviceId: String?
    var installTimeUtc: String?
    var mobileVipActivationState: IMobileVipActivationState
    var currAppSessionStartTime: Long?
    var lastLocation: AppLocation?
    var startScreenCacheTs: Long?

    fun getDeviceId(): String
    /**
     * getDeviceId returns a non-null String, so the implementation must give a value even when
     * none has been set.
     */
    fun setDeviceId(deviceId: String)
    fun getEndpointMode(): EndpointMode
    fun setEndpointMode(endpointMode: EndpointMode)
    /**
     * In this interface the only writer of this flag is enableDeveloperMode, which takes no
     * argument.
     */
    fun isDeveloperMode(): Boolean
    fun setDeveloperFeatureList(features: String)
    fun getDeveloperFeatureList(): String?
    fun enableDeveloperMode()
    /**
     * The language is plain text, and the getter is non-null.
     */
    fun setLastFeatureFetchLanguage(language: String)
    fun getLastFeatureFetchLanguage(): String
    fun setFeatureDetail(details: String)
    fun getFeatureDetail(): String
    /**
     * setStartScreen takes null and getStartScreen may return it. The nearby setLastScreenType
     * takes a non-null value and has no getter here.
     */
    fun setStartScreen(value: ScreenType?)
    fun getStartScreen(): ScreenType?
    fun setLastScreenType(screen: ScreenType)
    fun setLastFeatureFetchTime(time: Long)
    fun getLastFeatureFetchTime(): Long
    fun setMediationType(mediationType: SourceType)
    fun getMediationType(): SourceType
    fun setFeatureString(features: String)
    fun getFeatureString(): String
    fun setForcedAds(enabled: Boolean)
    fun isForcedAds(): Boolean
    fun setFingerprintAuthEnabled(enabled: Boolean)
    fun isFingerprintAuthEnabled(): Boolean
    fun setFingerprintDialogLastVersion(versionCode: Int)
    fun getFingerprintDialogLastVersion(): Int
    fun setWwwValue(www: Int)
    fun getWwwValue(): Int
    /**
     * The two sides differ in type: the setter takes a String and the getter returns a PromoCode,
     * or null. clearPromoCodeInfo is the way to remove it, since the setter cannot take null.
     */
    fun getPromoCodeInfo(): PromoCode?
    fun setPromoCodeInfo(promoCodeInfo: String)
    fun clearPromoCodeInfo()
    /**
     * Stores a Uri. The getter returns null when none is held, and clearLastRedirectionUrl removes
     * it.
     */
    fun setLastRedirectionUrl(uri: Uri)
    fun getLastRedirectionUrl(): Uri?
    fun clearLastRedirectionUrl()
    fun setPushPopupLastVersion(value: Int)
    fun getPushPopupLastVersion(): Int
    /**
     * This interface has no getter for this value, so through this contract it can only be
     * written.
     */
    fun setFirstAuthTime(time: Long)
    /**
     * Both this setter and setRegistrationForm accept null, and their getters may return null.
     */
    fun setLastAuthMethod(value: AuthMethod?)
    fun getLastAuthMethod(): AuthMethod?
    fun setRegistrationForm(value: RegistrationForm?)
    fun getRegistrationForm(): RegistrationForm?
}
