/*
 * Declares the per-session settings store: server connection URLs, one-shot dialog and tutorial
 * flags, invitation and gift data, A/B test groups, cached search and notification state, promo
 * timers and limits. Many values are read through a property or getter and changed only through
 * separate set, save or clear methods. A read-only property here does not mean the value is fixed.
 */
package ru.lorrevio.client.v2.domain.gateway

import ru.lorrevio.client.gcm.GcmModel
import ru.lorrevio.client.model.SearchNavigation
import ru.lorrevio.client.v2.view.profile.NavigationEssence

interface ISessionSettingsGateway {

    var cometHttpUrl: String

    var cometWsUrl: String

    fun getIsNewYear2018Enabled(): Boolean

    fun setNewYear2018Enabled(isEnabled: Boolean)

    var streamingLastTime: Long

    /**
     * Becomes true only through the argument-less setPasswordSendDialogShown; nothing here resets
     * it.
     */
    val isPasswordSendDialogShown: Boolean

    var isPasswordSentDialogNeed: Boolean

    /**
     * One-way as well: set by setOpenProfileDialogShowed, with no reset declared.
     */
    val isOpenProfileDialogShown: Boolean

    var lastEventNotificationsSetting: String

    var lastMessageNotificationsSetting: String

    var lastCameraId: String

    var inviterId: String

    /**
     * Nullable and mutable as exposed; saveSelectedGifts, its writer, takes a read-only map of Int
     * to Int.
     */
    val selectedGifts: MutableMap<Int, Int>?

    val invitationMessage: String?

    fun setInvitationMessage(message: String)

    var invitationCoins: Int

    var isStreamStarted: Boolean

    var installLinkId: String

    fun isReminderNotificationProcessed(): Boolean

    val tnsUniqueId: String?

    fun setTnsUniqueId(id: String)

    var lastHomePage: Int

    /**
     * Groups are stored per test key; setAbTestGroup writes the value this reads for the same
     * abNumber.
     */
    fun getAbTestGroup(abNumber: String): String

    val photolineMessage: String

    /**
     * Written by saveLastSearchNavigation and reset by clearLastSearchNavigation.
     */
    val lastSearchNavigation: SearchNavigation?

    val interestsLastSynchronizationToken: String?

    fun setInterestsLastSynchronizationToken(serializedToken: String)

    fun clearLastSearchNavigation()

    fun saveGcmModelWithActualData(gcmModel: GcmModel)

    fun setOpenProfileDialogShowed()

    var isStreamsAvailable: Boolean

    var isStreamsTvAvailable: Boolean

    fun clearInterestsLastSynchronizationToken()

    fun setAbTestGroup(abNumber: String, group: String)

    fun clear()

    fun setPasswordSendDialogShown()

    fun setSwipePromptShowed(isLike :Boolean)

    fun setReminderNotificationWasProcessed(processed: Boolean)

    fun loadGcmModel(): GcmModel

    fun setBlockScreenWithNavigation(essence: NavigationEssence)

    fun clearBlockScreenWithNavigation()

    fun setPhotoLineMessage(message: String)

    /**
     * Two separate flags keyed by isLike, each written by setSwipePromptShowed with the same
     * isLike value.
     */
    fun getSwipePromptShowed(isLike :Boolean): Boolean

    fun saveSelectedGifts(itemMap: Map<Int, Int>)

    /**
     * Set by setBlockScreenWithNavigation and cleared by clearBlockScreenWithNavigation.
     */
    val blockScreenWithNavigation: NavigationEssence?

    var lastRegAuthMethodForAnalitycs: String

    fun clearInviterId()

    fun clearInvitationMessage()

    fun saveGcmModel(gcmModel: GcmModel)

    fun saveLastSearchNavigation(lastSearchNavigation: SearchNavigation)

    var lastNotificationTime: Long

    /**
     * Tri-state: setHoroscopeAvailability also takes a nullable value, so null can be stored back,
     * not just true or false.
     */
    val isHoroscopeAvailable: Boolean?

    fun setHoroscopeAvailability(isAvailable: Boolean?)

    var socketUrl: String

    var lastEncounterLikeTime: Long

    /** Cached edna chat user; callers treat it as fresh only before ednaInfoExpireTime. */
    var ednaInfo: unnamed.EdnaInfo?

    var ednaInfoExpireTime: Long

    fun setNewUser(isNewUser: Boolean)

    fun setEventsTutorialShown(shown: Boolean)

    fun isEventsTutorialShown(): Boolean

    /** The stored end cursor of the search results; null when none is kept. */
    fun getCursor(): String?

    fun saveCursor(cursor: String)

    /**
     * Drops the cursor that getCursor returns; saveCursor is the write side.
     */
    fun clearCursor()

    /**
     * No matching getter is declared here.
     */
    fun markOkTokenLoaded()

    fun setSuperLikeAvailable(isAvailable: Boolean)

    fun isSuperLikeAvailable(): Boolean

    fun setVipTrialPromoAvailable(isAvailable: Boolean)

    fun isVipTrialPromoAvailable(): Boolean

    /** The system settings' game promo block, as last fetched. */
    var gamePromoInfo: ru.lorrevio.client.model.api.v6.GamePromoInfo

    /** Last time (ms) the VIP trial promo was shown. */
    fun getLastTrialPromoTime(): Long

    fun updateLastTrialPromoTime(time: Long)

    fun setGeoRelocation(distanceKm: Int)

    /** The geo relocation distance (km) that [setGeoRelocation] keeps, as the relocation screen reads it. */
    fun getCityId(): Int

    fun setAutoDeleteDays(days: Int)

    /** The VIP daily contacts limit (50 until the server's value is stored). */
    fun getDailyMaxContacts(): Int

    fun setDailyMaxContacts(max: Int)

    /**
     * Paired with disableSupportContent; the interface declares no reader for this state.
     */
    fun enableSupportContent()

    fun disableSupportContent()

    /**
     * Only a getter is declared here; the tooltip state has no setter in this interface.
     */
    fun getTooltipState(): ru.lorrevio.client.v3.ui.content.model.PhotoCropTooltipState

    fun getLastCriteria(): String?

    fun setLastCriteria(criteria: String)

    fun getLikePushNoticeTime(): Long

    fun setLikePushNoticeTime(time: Long)

    fun isVerifiedNoticeShown(): Boolean

    fun setVerifiedNoticeShown(shown: Boolean)

    fun isCallTooltipClicked(): Boolean

    fun setCallTooltipClicked(clicked: Boolean)

    /**
     * The count and the clicked flag are stored separately, each with its own getter and setter.
     */
    fun getCallTooltipShownCount(): Int

    fun setCallTooltipShownCount(count: Int)

    fun setMessageFilterChanged(changed: Boolean)

    /** Time (ms) before which the photo upload request is not shown. */
    fun getNextPhotoRequestTime(): Long

    fun setNextPhotoRequestTime(time: Long)

    fun setPromoBannerHidden(hidden: Boolean)

    fun isPromoBannerEnabled(): Boolean

    /** The x3 promo's end (ms); 0 when none runs. */
    fun getPromoEndTime(): Long

    fun setPromoEndTime(time: Long)
}
