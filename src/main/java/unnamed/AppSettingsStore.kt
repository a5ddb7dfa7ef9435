/*
 * Declares the contract for reading and writing stored app and session values: flags, identifiers,
 * tokens, Long timestamps, counters, and a few structured values such as unread counts per Int
 * key. Callers depend only on this interface, so where the values are kept is left to the
 * implementing class. Reads and writes are not paired one to one: some values have only a getter
 * here and others only a setter.
 */
package unnamed

import ru.lorrevio.client.v3.ui.content.model.PhotoCropTooltipState

interface AppSettingsStore {
    /**
     * Every getter returns a non-null type, so an implementation must supply some value even
     * before the matching setter has been called.
     */
    fun isFirstLaunch(): Boolean
    fun getLanguage(): String
    fun getCountryCode(): String
    fun getVersionCode(): Int
    fun getSplashShown(): Boolean
    fun isLocationEnabled(): Boolean
    fun isDebugMode(): Boolean
    fun getSocketUrl(): String
    fun getDeviceId(): String
    fun getDeviceModel(): String
    fun getOsVersion(): String
    fun getBuildNumber(): Int
    fun getLocale(): String
    fun getPushToken(): String
    fun isAuthorized(): Boolean
    fun getToken(): String
    fun getUpdateCheckTime(): Long
    fun getSessionStartTime(): Long
    fun getLastActivityTime(): Long
    fun getUserName(): String
    fun getLastSyncTime(): Long
    fun getLastLoginTime(): Long
    fun getTabIndex(): Int
    fun getLastPurchaseTime(): Long
    fun getAutoDeleteContactInDays(): Int
    fun getAvatarUrl(): String

    /**
     * Setters return nothing, so a caller cannot tell from the call whether the value was stored.
     */
    fun setFirstLaunch(firstLaunch: Boolean)
    fun setLocationEnabled(enabled: Boolean)
    fun setPushEnabled(enabled: Boolean)
    fun setAuthorized(authorized: Boolean)
    fun setSocketUrl(url: String)
    fun setAvatarUrl(url: String)
    fun setPushToken(value: String)
    fun setToken(value: String)
    fun setLanguage(value: String)
    fun setLastUpdateTime(value: Long)
    fun setSessionStartTime(sessionStart: Long)
    fun setLastActivityTime(lastActivity: Long)
    fun setCurrentPage(pageIndex: Int)
    fun clear()
    /**
     * The cursor type is nullable for both writing and reading, so null is an allowed value on
     * both sides.
     */
    fun setPaginationCursor(cursor: String?)
    fun getPaginationCursor(): String?
    fun setRefreshRequired(need: Boolean)
    fun setSplashShown(value: Boolean)
    fun setRequestSignature(signature: String)
    fun setLastSyncTime(time: Long)
    fun setVipTrialStartTime(value: Long)
    fun setOnlineStatusVisible(visible: Boolean)
    fun setUserNameValue(name: String)
    fun setPhotoCount(count: Int)
    fun setPhotoUrl(url: String)
    fun setUnreadCount(value: Int)
    fun setUnreadCounts(value: Map<Int, Int>)
    fun getUnreadCounts(): Map<Int, Int>
    fun setPhotoQuality(value: Int)
    fun setLastErrorInfo(info: String?)
    fun getProfileSettings(): EdnaInfo
    fun setProfileSettings(value: EdnaInfo)
    fun setLastLoginTime(value: Long)
    fun setTabIndex(value: Int)
    fun setAutoDeleteContactInDays(value: Int)
    fun markOnboardingComplete()

    fun isVipTrialPromoAvailable(): Boolean
    /**
     * The setter accepts a nullable flag while isVipTrialPromoAvailable returns a plain Boolean,
     * so an implementation must turn a stored null into true or false.
     */
    fun setVipTrialPromoAvailable(isAvailable: Boolean?)

    fun isAdsEnabled(): Boolean

    fun setAdsEnabled(flag: Boolean)
    fun getRegistrationSource(): String
    fun setRegistrationSource(value: String)
    fun getPhotoCropTooltipState(): PhotoCropTooltipState
    fun setBadgeText(value: String)
    fun dismissPhotoCropTooltip()
    fun isFullySuspended(): Boolean
    fun clearLocalSuspensionInfo()
    fun isTemporarySuspended(): Boolean
    fun clearLocalSuspensionInfoOnly()
    fun getUserLevel(): Int
}
