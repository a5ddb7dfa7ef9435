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
     * Read-only here; setPasswordSendDialogShown is the only setter this interface offers, with no
     * way to reset it.
     */
    val isPasswordSendDialogShown: Boolean

    var isPasswordSentDialogNeed: Boolean

    /**
     * Read-only here; only setOpenProfileDialogShowed sets it.
     */
    val isOpenProfileDialogShown: Boolean

    var lastEventNotificationsSetting: String

    var lastMessageNotificationsSetting: String

    var lastCameraId: String

    var inviterId: String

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

    fun getAbTestGroup(abNumber: String): String

    val photolineMessage: String

    /**
     * Set by saveLastSearchNavigation and reset to null by clearLastSearchNavigation.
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

    /**
     * Kept separately for each isLike value; read back with getSwipePromptShowed and the same
     * flag.
     */
    fun setSwipePromptShowed(isLike :Boolean)

    fun setReminderNotificationWasProcessed(processed: Boolean)

    /**
     * Returns a non-null model, which either save method may have written.
     */
    fun loadGcmModel(): GcmModel

    fun setBlockScreenWithNavigation(essence: NavigationEssence)

    fun clearBlockScreenWithNavigation()

    fun setPhotoLineMessage(message: String)

    fun getSwipePromptShowed(isLike :Boolean): Boolean

    fun saveSelectedGifts(itemMap: Map<Int, Int>)

    val blockScreenWithNavigation: NavigationEssence?

    var lastRegAuthMethodForAnalitycs: String

    fun clearInviterId()

    fun clearInvitationMessage()

    fun saveGcmModel(gcmModel: GcmModel)

    fun saveLastSearchNavigation(lastSearchNavigation: SearchNavigation)

    var lastNotificationTime: Long

    /**
     * Three states: null, true or false; the setter accepts null as well.
     */
    val isHoroscopeAvailable: Boolean?

    fun setHoroscopeAvailability(isAvailable: Boolean?)

    var socketUrl: String

    var lastEncounterLikeTime: Long

    fun getLastTrialPromoTime(): Long

    fun updateLastTrialPromoTime(time: Long)

    fun isVipTrialPromoAvailable(): Boolean

    fun setVipTrialPromoAvailable(available: Boolean)

    fun setGeoRelocation(distanceKm: Int)

    fun isSuperLikeAvailable(): Boolean

    fun setSuperLikeAvailable(available: Boolean)
}
