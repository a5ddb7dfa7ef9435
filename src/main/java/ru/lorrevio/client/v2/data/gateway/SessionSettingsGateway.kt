/*
 * Exposes locally stored session settings to the domain layer by forwarding each member to one of
 * three injected local sources: a general session-settings source, an invitation source and an A/B
 * test source. Nearly every member is a one-line pass-through, so reads and writes go straight to
 * the source with nothing cached here; gamePromoInfo is the exception and lives only in this
 * object's memory. The GcmModel members are the only ones that combine values. Loading copies five
 * stored fields onto a model, and saving is split into a token-only write and a write that first
 * stamps the current app version, language and OS version.
 */
package ru.lorrevio.client.v2.data.gateway

import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton
import ru.lorrevio.client.gcm.GcmModel
import ru.lorrevio.client.model.SearchNavigation
import ru.lorrevio.client.util.LocaleUtils
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.data.source.local.account.IAbTestLocalSource
import ru.lorrevio.client.v2.data.source.local.account.IInvitationLocalSource
import ru.lorrevio.client.v2.data.source.local.account.ISessionSettingsLocalSource
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway
import ru.lorrevio.client.v2.view.profile.NavigationEssence
import ru.lorrevio.client.v3.ui.content.model.PhotoCropTooltipState
import unnamed.EdnaInfo

/**
 * Scoped as a single instance per injector component, so every consumer in that scope sees the
 * same in-memory gamePromoInfo.
 */
@Singleton
class SessionSettingsGateway @Inject constructor(
    private val sessionSettingsLocalSource: ISessionSettingsLocalSource,
    private val invitationLocalSource: IInvitationLocalSource,
    private val abTestLocalSource: IAbTestLocalSource
) : ISessionSettingsGateway {

    /**
     * Wipes all three stores in turn; gamePromoInfo has no store behind it, so this call leaves it
     * as it is.
     */
    override fun clear() {
        sessionSettingsLocalSource.clear()
        invitationLocalSource.clear()
        abTestLocalSource.clear()
    }

    override var lastHomePage: Int
        get() = sessionSettingsLocalSource.lastHomePage
        set(value) {
            sessionSettingsLocalSource.lastHomePage = value
        }

    /**
     * Nullable; it changes only through the set and clear methods below.
     */
    override val blockScreenWithNavigation: NavigationEssence?
        get() = sessionSettingsLocalSource.blockScreenWithNavigation

    override fun setBlockScreenWithNavigation(essence: NavigationEssence) {
        sessionSettingsLocalSource.setBlockScreenWithNavigation(essence)
    }

    override fun clearBlockScreenWithNavigation() {
        sessionSettingsLocalSource.clearBlockScreenWithNavigation()
    }

    override val lastSearchNavigation: SearchNavigation?
        get() = sessionSettingsLocalSource.lastSearchNavigation

    /**
     * The name differs from the source method (save versus set), but both refer to the same stored
     * search navigation.
     */
    override fun saveLastSearchNavigation(lastSearchNavigation: SearchNavigation) {
        sessionSettingsLocalSource.setLastSearchNavigation(lastSearchNavigation)
    }

    override fun clearLastSearchNavigation() {
        sessionSettingsLocalSource.clearLastSearchNavigation()
    }

    override fun setAbTestGroup(abNumber: String, group: String) {
        abTestLocalSource.setAbTestGroup(abNumber, group)
    }

    /**
     * Returns a non-null String for any abNumber; what comes back for a number never set is
     * decided by the A/B source.
     */
    override fun getAbTestGroup(abNumber: String): String {
        return abTestLocalSource.getAbTestGroup(abNumber)
    }

    override var lastEventNotificationsSetting: String
        get() = sessionSettingsLocalSource.lastEventNotificationsSetting
        set(value) {
            sessionSettingsLocalSource.lastEventNotificationsSetting = value
        }

    override var lastMessageNotificationsSetting: String
        get() = sessionSettingsLocalSource.lastMessageNotificationsSetting
        set(value) {
            sessionSettingsLocalSource.lastMessageNotificationsSetting = value
        }

    override var lastCameraId: String
        get() = sessionSettingsLocalSource.lastCameraId
        set(value) {
            sessionSettingsLocalSource.lastCameraId = value
        }

    override var isPasswordSentDialogNeed: Boolean
        get() = sessionSettingsLocalSource.isPasswordSentDialogNeed
        set(value) {
            sessionSettingsLocalSource.isPasswordSentDialogNeed = value
        }

    override var lastNotificationTime: Long
        get() = sessionSettingsLocalSource.lastNotificationTime
        set(value) {
            sessionSettingsLocalSource.lastNotificationTime = value
        }

    override var isStreamStarted: Boolean
        get() = sessionSettingsLocalSource.isStreamStarted
        set(value) {
            sessionSettingsLocalSource.isStreamStarted = value
        }

    /**
     * Has no argument-taking setter; through this class the flag can only be switched on by
     * setPasswordSendDialogShown.
     */
    override val isPasswordSendDialogShown: Boolean
        get() = sessionSettingsLocalSource.isPasswordSendDialogShown

    override fun setPasswordSendDialogShown() {
        sessionSettingsLocalSource.setPasswordSendDialogShown()
    }

    override var cometWsUrl: String
        get() = sessionSettingsLocalSource.cometWsUrl
        set(value) {
            sessionSettingsLocalSource.cometWsUrl = value
        }

    override var cometHttpUrl: String
        get() = sessionSettingsLocalSource.cometHttpUrl
        set(value) {
            sessionSettingsLocalSource.cometHttpUrl = value
        }

    /**
     * Load data from gcm settigs
     */
    override fun loadGcmModel(): GcmModel {
        // Overwrites five fields on the object returned by GcmModel.getInstance() with the stored
        // values and returns that object, so callers receive whatever was last persisted by the
        // two save methods below.
        return GcmModel.getInstance().apply {
            isTokenRegistered = sessionSettingsLocalSource.tokenRegistered
            appVersion = sessionSettingsLocalSource.appVersion
            language = sessionSettingsLocalSource.language
            osVersion = sessionSettingsLocalSource.osVersion
            token = sessionSettingsLocalSource.token
        }
    }

    /**
     * Save only general gcm setting to pref.
     *
     * @param model Instance GcmModel
     */
    override fun saveGcmModel(model: GcmModel) {
        // className serves as the log tag for every message from this class.
        LogHelper.i(className, "Save general gcm settings...")

        // Persists only the registration flag and the token; the stored app version, language and
        // OS version keep their previous values.
        with(sessionSettingsLocalSource) {
            tokenRegistered = model.isTokenRegistered
            token = model.token
        }
    }

    /**
     * Save GcmModel instance and set properties from current app.
     *
     * @param model Instance GcmModel
     */
    override fun saveGcmModelWithActualData(model: GcmModel) {
        LogHelper.i(className, "Save additional gcm settings...")

        // Logs the values before they are applied; the version is the same fixed literal that is
        // assigned below.
        LogHelper.d(className, "App version: 11784")
        LogHelper.d(className, "App language: " + LocaleUtils.getLanguageCode())
        LogHelper.d(className, "OS version: " + Build.VERSION.RELEASE)

        // Mutates the caller's model, so after this call the passed object carries the current app
        // version, language and OS version as well.
        with(model) {
            appVersion = 11784
            language = LocaleUtils.getLanguageCode()
            osVersion = Build.VERSION.RELEASE
        }

        // Must run after the block above: storage copies the freshly stamped model fields, whereas
        // in the reverse order it would receive the model's previous values.
        with(sessionSettingsLocalSource) {
            appVersion = model.appVersion
            language = model.language
            osVersion = model.osVersion
        }

        // Finishes with the token and registration flag, so one call persists all five fields that
        // loadGcmModel reads back.
        saveGcmModel(model)
    }

    override var streamingLastTime: Long
        get() = sessionSettingsLocalSource.streamingLastTime
        set(value) {
            sessionSettingsLocalSource.streamingLastTime = value
        }

    override fun getSwipePromptShowed(isLike: Boolean): Boolean {
        // True selects the right-swipe prompt flag and false the left, e.g.
        // getSwipePromptShowed(true) reads swipeRightPromptShowed.
        return if (isLike) sessionSettingsLocalSource.swipeRightPromptShowed
        else sessionSettingsLocalSource.swipeLeftPromptShowed
    }

    override fun setSwipePromptShowed(isLike: Boolean) {
        // Can only mark a prompt as shown; the same true/false mapping as the getter picks which
        // one.
        if (isLike) sessionSettingsLocalSource.setSwipeRightPromptShowed()
        else sessionSettingsLocalSource.setSwipeLeftPromptShowed()
    }

    override val interestsLastSynchronizationToken: String?
        get() = sessionSettingsLocalSource.interestsLastSynchronizationToken

    /**
     * The token is kept as an already serialized string; this class neither parses nor checks it.
     */
    override fun setInterestsLastSynchronizationToken(serializedToken: String) {
        sessionSettingsLocalSource.setInterestsLastSynchronizationToken(serializedToken)
    }

    override fun clearInterestsLastSynchronizationToken() {
        sessionSettingsLocalSource.clearInterestsLastSynchronizationToken()
    }

    override var isStreamsAvailable: Boolean
        get() = sessionSettingsLocalSource.isStreamsAvailable
        set(value) {
            sessionSettingsLocalSource.isStreamsAvailable = value
        }

    override var isStreamsTvAvailable: Boolean
        get() = sessionSettingsLocalSource.isStreamsTvAvailable
        set(value) {
            sessionSettingsLocalSource.isStreamsTvAvailable = value
        }

    override var lastRegAuthMethodForAnalitycs: String
        get() = sessionSettingsLocalSource.lastRegAuthMethodForAnalitycs
        set(value) {
            sessionSettingsLocalSource.lastRegAuthMethodForAnalitycs = value
        }

    override fun getIsNewYear2018Enabled(): Boolean {
        return sessionSettingsLocalSource.getIsNewYear2018Enabled()
    }

    override fun setNewYear2018Enabled(isEnabled: Boolean) {
        sessionSettingsLocalSource.setNewYear2018Enabled(isEnabled)
    }

    override val tnsUniqueId: String?
        get() = sessionSettingsLocalSource.tnsUniqueId

    override fun setTnsUniqueId(id: String) {
        sessionSettingsLocalSource.setTnsUniqueId(id)
    }

    /**
     * Clears just the inviter id; installLinkId and invitationCoins stay in the invitation source.
     */
    override fun clearInviterId() {
        invitationLocalSource.clearInviterId()
    }

    override var installLinkId: String
        get() = invitationLocalSource.installLinkId
        set(value) {
            invitationLocalSource.installLinkId = value
        }

    override var inviterId: String
        get() = invitationLocalSource.inviterId
        set(value) {
            invitationLocalSource.inviterId = value
        }

    /**
     * The invitation message sits in the session-settings source, not the invitation source, so
     * clearInviterId does not touch it.
     */
    override fun setInvitationMessage(message: String) {
        sessionSettingsLocalSource.setInvitationMessage(message)
    }

    override val invitationMessage: String?
        get() = sessionSettingsLocalSource.getInvitationMessage()

    override fun clearInvitationMessage() {
        sessionSettingsLocalSource.clearInvitationMessage()
    }

    override var invitationCoins: Int
        get() = invitationLocalSource.invitationCoins
        set(value) {
            invitationLocalSource.invitationCoins = value
        }

    /**
     * The getter and setPhotoLineMessage refer to the same stored photolineMessage despite the
     * different capitalisation.
     */
    override val photolineMessage: String
        get() = sessionSettingsLocalSource.photolineMessage

    override fun setPhotoLineMessage(message: String) {
        sessionSettingsLocalSource.photolineMessage = message
    }

    override fun isReminderNotificationProcessed(): Boolean {
        return sessionSettingsLocalSource.isReminderNotificationProcessed
    }

    override fun setReminderNotificationWasProcessed(processed: Boolean) {
        sessionSettingsLocalSource.setReminderNotificationWasProcessed(processed)
    }

    override val isOpenProfileDialogShown: Boolean
        get() = sessionSettingsLocalSource.isOpenProfileDialogShown

    override fun setOpenProfileDialogShowed() {
        sessionSettingsLocalSource.setOpenProfileDialogShowed()
    }

    override fun saveSelectedGifts(itemMap: Map<Int, Int>) {
        sessionSettingsLocalSource.saveSelectedGifts(itemMap)
    }

    /**
     * Returns a fresh mutable copy of the stored map, so editing it changes nothing in storage
     * until saveSelectedGifts is called; a null from the source stays null.
     */
    override val selectedGifts: MutableMap<Int, Int>?
        get() = sessionSettingsLocalSource.getSelectedGifts()?.toMutableMap()

    override var socketUrl: String
        get() = sessionSettingsLocalSource.socketUrl
        set(value) {
            sessionSettingsLocalSource.socketUrl = value
        }

    override var lastEncounterLikeTime: Long
        get() = sessionSettingsLocalSource.lastEncounterLikeTime
        set(value) {
            sessionSettingsLocalSource.lastEncounterLikeTime = value
        }

    override val isHoroscopeAvailable: Boolean?
        get() = sessionSettingsLocalSource.isHoroscopeAvailable

    /**
     * The parameter is nullable, so callers can pass null through to the source along with true or
     * false; the getter above is nullable to match.
     */
    override fun setHoroscopeAvailability(isAvailable: Boolean?) {
        sessionSettingsLocalSource.setHoroscopeAvailability(isAvailable)
    }

    /**
     * ednaInfo and its expire time are stored separately, and no expiry check is made here;
     * callers compare ednaInfoExpireTime themselves.
     */
    override var ednaInfo: EdnaInfo?
        get() = sessionSettingsLocalSource.ednaInfo
        set(value) {
            sessionSettingsLocalSource.ednaInfo = value
        }

    override var ednaInfoExpireTime: Long
        get() = sessionSettingsLocalSource.ednaInfoExpireTime
        set(value) {
            sessionSettingsLocalSource.ednaInfoExpireTime = value
        }

    override fun setNewUser(isNewUser: Boolean) {
        sessionSettingsLocalSource.isNewUser = isNewUser
    }

    override fun setEventsTutorialShown(shown: Boolean) {
        sessionSettingsLocalSource.isEventsTutorialShown = shown
    }

    override fun isEventsTutorialShown(): Boolean = sessionSettingsLocalSource.isEventsTutorialShown

    /**
     * The search cursor is nullable; saveCursor stores a value and clearCursor writes null, so
     * getCursor returns null after a clear.
     */
    override fun getCursor(): String? = sessionSettingsLocalSource.searchCursor

    override fun saveCursor(cursor: String) {
        sessionSettingsLocalSource.searchCursor = cursor
    }

    override fun clearCursor() {
        sessionSettingsLocalSource.searchCursor = null
    }

    /**
     * Delegates to the source's markOkTokenRegistered.
     */
    override fun markOkTokenLoaded() {
        sessionSettingsLocalSource.markOkTokenRegistered()
    }

    override fun setSuperLikeAvailable(isAvailable: Boolean) {
        sessionSettingsLocalSource.isSuperLikeAvailable = isAvailable
    }

    override fun isSuperLikeAvailable(): Boolean = sessionSettingsLocalSource.isSuperLikeAvailable

    override fun setVipTrialPromoAvailable(isAvailable: Boolean) {
        sessionSettingsLocalSource.isVipTrialPromoAvailable = isAvailable
    }

    override fun isVipTrialPromoAvailable(): Boolean = sessionSettingsLocalSource.isVipTrialPromoAvailable

    /**
     * Kept in this object only, starting as a default GamePromoInfo, and not written to any local
     * source.
     */
    override var gamePromoInfo = ru.lorrevio.client.model.api.v6.GamePromoInfo()

    override fun getLastTrialPromoTime(): Long = sessionSettingsLocalSource.lastVipTrialPromoShowTime

    override fun updateLastTrialPromoTime(time: Long) {
        sessionSettingsLocalSource.lastVipTrialPromoShowTime = time
    }

    override fun setGeoRelocation(distanceKm: Int) {
        sessionSettingsLocalSource.geoRelocationDistanceKm = distanceKm
    }

    override fun getCityId(): Int = sessionSettingsLocalSource.geoRelocationDistanceKm

    override fun setAutoDeleteDays(days: Int) {
        sessionSettingsLocalSource.autoDeleteContactInDays = days
    }

    /**
     * The daily maximum is stored under the source's vipContactsLimit, and setDailyMaxContacts
     * below writes to the same field.
     */
    override fun getDailyMaxContacts(): Int = sessionSettingsLocalSource.vipContactsLimit

    override fun setDailyMaxContacts(max: Int) {
        sessionSettingsLocalSource.vipContactsLimit = max
    }

    /**
     * enableSupportContent and disableSupportContent set the one isSupportContentEnabled flag to
     * true and false respectively.
     */
    override fun enableSupportContent() {
        sessionSettingsLocalSource.isSupportContentEnabled = true
    }

    override fun disableSupportContent() {
        sessionSettingsLocalSource.isSupportContentEnabled = false
    }

    /**
     * Builds a new PhotoCropTooltipState from the two stored flags on every call, so the result is
     * a snapshot that is not updated when the flags change later.
     */
    override fun getTooltipState(): PhotoCropTooltipState = PhotoCropTooltipState(
        galleryTooltipShown = sessionSettingsLocalSource.isGalleryTooltipShown,
        cameraTooltipShown = sessionSettingsLocalSource.isCameraTooltipShown
    )

    override fun getLastCriteria(): String? = sessionSettingsLocalSource.lastCriteria

    override fun setLastCriteria(criteria: String) {
        sessionSettingsLocalSource.lastCriteria = criteria
    }

    override fun getLikePushNoticeTime(): Long = sessionSettingsLocalSource.likePushNoticeTime

    override fun setLikePushNoticeTime(time: Long) {
        sessionSettingsLocalSource.likePushNoticeTime = time
    }

    override fun isVerifiedNoticeShown(): Boolean = sessionSettingsLocalSource.isOnlyFromVerifiedNoticeShown

    override fun setVerifiedNoticeShown(shown: Boolean) {
        sessionSettingsLocalSource.isOnlyFromVerifiedNoticeShown = shown
    }

    override fun isCallTooltipClicked(): Boolean = sessionSettingsLocalSource.callTooltipActionClicked

    override fun setCallTooltipClicked(clicked: Boolean) {
        sessionSettingsLocalSource.callTooltipActionClicked = clicked
    }

    /**
     * The count is stored exactly as given; nothing here increments it, so callers read it, add to
     * it and write it back through setCallTooltipShownCount.
     */
    override fun getCallTooltipShownCount(): Int = sessionSettingsLocalSource.timesCallTooltipShowed

    override fun setCallTooltipShownCount(count: Int) {
        sessionSettingsLocalSource.timesCallTooltipShowed = count
    }

    override fun setMessageFilterChanged(changed: Boolean) {
        sessionSettingsLocalSource.isMessageFilterChanged = changed
    }

    /**
     * Backed by the source's nextShowPhotoUploadBeggarTime, which the setter below also writes.
     */
    override fun getNextPhotoRequestTime(): Long = sessionSettingsLocalSource.nextShowPhotoUploadBeggarTime

    override fun setNextPhotoRequestTime(time: Long) {
        sessionSettingsLocalSource.nextShowPhotoUploadBeggarTime = time
    }

    override fun setPromoBannerHidden(hidden: Boolean) {
        sessionSettingsLocalSource.isPromoBannerHidden = hidden
    }

    /**
     * Inverts the stored flag: after setPromoBannerHidden(true) this returns false, and after
     * setPromoBannerHidden(false) it returns true.
     */
    override fun isPromoBannerEnabled(): Boolean = !sessionSettingsLocalSource.isPromoBannerHidden

    /**
     * Backed by the source's x3FeaturedPhotosPromoEnd, which setPromoEndTime below also writes.
     */
    override fun getPromoEndTime(): Long = sessionSettingsLocalSource.x3FeaturedPhotosPromoEnd

    override fun setPromoEndTime(time: Long) {
        sessionSettingsLocalSource.x3FeaturedPhotosPromoEnd = time
    }

    companion object {
        /**
         * Computed once for the class and used as the tag in the LogHelper calls.
         */
        private val className = SessionSettingsGateway::class.java.simpleName
    }
}
