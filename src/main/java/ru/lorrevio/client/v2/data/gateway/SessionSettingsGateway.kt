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

@Singleton
class SessionSettingsGateway @Inject constructor(
    private val sessionSettingsLocalSource: ISessionSettingsLocalSource,
    private val invitationLocalSource: IInvitationLocalSource,
    private val abTestLocalSource: IAbTestLocalSource
) : ISessionSettingsGateway {

    /**
     * All three stores are wiped, so invitation data and A/B test groups do not survive this call.
     */
    override fun clear() {
        sessionSettingsLocalSource.clear()
        invitationLocalSource.clear()
        abTestLocalSource.clear()
    }

    override fun getLastHomePage(): Int {
        return sessionSettingsLocalSource.getLastHomePage()
    }

    override fun setLastHomePage(pageIndex: Int) {
        sessionSettingsLocalSource.setLastHomePage(pageIndex)
    }

    override fun getBlockScreenWithNavigation(): NavigationEssence? {
        return sessionSettingsLocalSource.getBlockScreenWithNavigation()
    }

    override fun setBlockScreenWithNavigation(essence: NavigationEssence) {
        sessionSettingsLocalSource.setBlockScreenWithNavigation(essence)
    }

    override fun clearBlockScreenWithNavigation() {
        sessionSettingsLocalSource.clearBlockScreenWithNavigation()
    }


    override fun getLastSearchNavigation(): SearchNavigation? {
        return sessionSettingsLocalSource.getLastSearchNavigation()
    }

    /**
     * The save name maps to setLastSearchNavigation on the local source. Both refer to the same
     * stored value.
     */
    override fun saveLastSearchNavigation(navigation: SearchNavigation) {
        sessionSettingsLocalSource.setLastSearchNavigation(navigation)
    }

    override fun clearLastSearchNavigation() {
        sessionSettingsLocalSource.clearLastSearchNavigation()
    }

    override fun setAbTestGroup(groupName: String, groupValue: String) {
        abTestLocalSource.setAbTestGroup(groupName, groupValue)
    }

    override fun getAbTestGroup(groupName: String): String {
        return abTestLocalSource.getAbTestGroup(groupName)
    }


    override fun getLastEventNotificationsSetting(): String {
        return sessionSettingsLocalSource.getLastEventNotificationsSetting()
    }

    override fun setLastEventNotificationsSetting(value: String) {
        sessionSettingsLocalSource.setLastEventNotificationsSetting(value)
    }

    override fun getLastMessageNotificationsSetting(): String {
        return sessionSettingsLocalSource.getLastMessageNotificationsSetting()
    }

    override fun setLastMessageNotificationsSetting(value: String) {
        sessionSettingsLocalSource.setLastMessageNotificationsSetting(value)
    }

    override fun getLastCameraId(): String {
        return sessionSettingsLocalSource.getLastCameraId()
    }

    override fun setLastCameraId(cameraId: String) {
        sessionSettingsLocalSource.setLastCameraId(cameraId)
    }

    override fun isPasswordSentDialogNeed(): Boolean {
        return sessionSettingsLocalSource.isPasswordSentDialogNeed()
    }

    override fun setPasswordSentDialogNeed(need: Boolean) {
        sessionSettingsLocalSource.setPasswordSentDialogNeed(need)
    }

    override fun setLastNotificationTime(value: Long) {
        sessionSettingsLocalSource.setLastNotificationTime(value)
    }

    override fun getLastNotificationTime(): Long {
        return sessionSettingsLocalSource.getLastNotificationTime()
    }

    override fun isStreamStarted(): Boolean {
        return sessionSettingsLocalSource.isStreamStarted()
    }

    override fun setStreamStarted(isStarted: Boolean) {
        sessionSettingsLocalSource.setStreamStarted(isStarted)
    }

    override fun isPasswordSendDialogShown(): Boolean {
        return sessionSettingsLocalSource.isPasswordSendDialogShown()
    }

    override fun setPasswordSendDialogShown() {
        sessionSettingsLocalSource.setPasswordSendDialogShown()
    }

    override fun getCometWsUrl(): String {
        return sessionSettingsLocalSource.getCometWsUrl()
    }

    override fun setCometWsUrl(url: String) {
        sessionSettingsLocalSource.setCometWsUrl(url)
    }

    override fun getCometHttpUrl(): String {
        return sessionSettingsLocalSource.getCometHttpUrl()
    }

    override fun setCometHttpUrl(url: String) {
        sessionSettingsLocalSource.setCometHttpUrl(url)
    }

    /**
     * Load data from gcm settigs
     */
    override fun loadGcmModel(): GcmModel {
        // The five stored values are set on the object that GcmModel.getInstance() returns. Any of
        // its other fields keep whatever they already held.
        return GcmModel.getInstance().apply {
            isTokenRegistered = sessionSettingsLocalSource.getTokenRegistered()
            appVersion = sessionSettingsLocalSource.getAppVersion()
            language = sessionSettingsLocalSource.getLanguage()
            osVersion = sessionSettingsLocalSource.getOsVersion()
            token = sessionSettingsLocalSource.getToken()
        }
    }

    /**
     * Save only general gcm setting to pref.
     *
     * @param model Instance GcmModel
     */
    override fun saveGcmModel(model: GcmModel) {
        // Only the registered flag and the token are stored here. appVersion, language and
        // osVersion are persisted only by saveGcmModelWithActualData.
        LogHelper.i(className, "Save general gcm settings...")

        with(sessionSettingsLocalSource) {
            setTokenRegistered(model.isTokenRegistered)
            setToken(model.token)
        }
    }

    /**
     * Save GcmModel instance and set properties from current app.
     *
     * @param model Instance GcmModel
     */
    override fun saveGcmModelWithActualData(model: GcmModel) {
        LogHelper.i(className, "Save additional gcm settings...")

        // This log line repeats the literal assigned to appVersion below. If one is changed
        // without the other, the log no longer matches what is stored.
        LogHelper.d(className, "App version: 11784")
        LogHelper.d(className, "App language: " + LocaleUtils.getLanguageCode())
        LogHelper.d(className, "OS version: " + Build.VERSION.RELEASE)

        // The caller's model is changed in place. Its appVersion, language and osVersion are
        // overwritten before anything is stored, so the caller sees these values after the call.
        with(model) {
            appVersion = 11784
            language = LocaleUtils.getLanguageCode()
            osVersion = Build.VERSION.RELEASE
        }

        // These values are read back from the model just filled in, so the stored app version,
        // language and OS version equal the ones logged above.
        with(sessionSettingsLocalSource) {
            setAppVersion(model.appVersion)
            setLanguage(model.language)
            setOsVersion(model.osVersion)
        }

        // The token and the registered flag are written last. Together with the three setters
        // above, this stores all five fields that loadGcmModel reads back.
        saveGcmModel(model)
    }

    override fun getStreamingLastTime(): Long {
        return sessionSettingsLocalSource.getStreamingLastTime()
    }

    override fun setStreamingLastTime(lastStreamingTime: Long) {
        sessionSettingsLocalSource.setStreamingLastTime(lastStreamingTime)
    }

    /**
     * isLike == true reads the right-swipe flag and false reads the left-swipe flag. Each
     * direction is tracked on its own.
     */
    override fun getSwipePromptShowed(isLike: Boolean): Boolean {
        return if (isLike) sessionSettingsLocalSource.getSwipeRightPromptShowed()
        else sessionSettingsLocalSource.getSwipeLeftPromptShowed()
    }

    /**
     * This only marks the prompt for one direction as shown. The gateway has no call that resets
     * it short of clear().
     */
    override fun setSwipePromptShowed(isLike: Boolean) {
        if (isLike) sessionSettingsLocalSource.setSwipeRightPromptShowed()
        else sessionSettingsLocalSource.setSwipeLeftPromptShowed()
    }

    override fun getInterestsLastSynchronizationToken(): String? {
        return sessionSettingsLocalSource.getInterestsLastSynchronizationToken()
    }

    override fun setInterestsLastSynchronizationToken(serializedToken: String) {
        sessionSettingsLocalSource.setInterestsLastSynchronizationToken(serializedToken)
    }

    override fun clearInterestsLastSynchronizationToken() {
        sessionSettingsLocalSource.clearInterestsLastSynchronizationToken()
    }

    override fun isStreamsAvailable(): Boolean {
        return sessionSettingsLocalSource.isStreamsAvailable()
    }

    override fun setStreamsAvailable(isAvailable: Boolean) {
        sessionSettingsLocalSource.setStreamsAvailable(isAvailable)
    }

    override fun isStreamsTvAvailable(): Boolean {
        return sessionSettingsLocalSource.isStreamsTvAvailable()
    }

    override fun setStreamsTvAvailable(isAvailable: Boolean) {
        sessionSettingsLocalSource.setStreamsTvAvailable(isAvailable)
    }

    override fun getLastRegAuthMethodForAnalitycs(): String {
        return sessionSettingsLocalSource.getLastRegAuthMethodForAnalitycs()
    }

    override fun setLastRegAuthMethodForAnalitycs(name: String) {
        sessionSettingsLocalSource.setLastRegAuthMethodForAnalitycs(name)
    }

    override fun getIsNewYear2018Enabled(): Boolean {
        return sessionSettingsLocalSource.getIsNewYear2018Enabled()
    }

    override fun setNewYear2018Enabled(isEnabled: Boolean) {
        sessionSettingsLocalSource.setNewYear2018Enabled(isEnabled)
    }

    override fun getTnsUniqueId(): String? {
        return sessionSettingsLocalSource.getTnsUniqueId()
    }

    override fun setTnsUniqueId(id: String) {
        sessionSettingsLocalSource.setTnsUniqueId(id)
    }

    /**
     * Only the inviter id is cleared here. The install link id, the coins and the invitation
     * message (kept in session settings, not the invitation store) stay until clear() runs.
     */
    override fun clearInviterId() {
        invitationLocalSource.clearInviterId()
    }

    override fun setInstallLinkId(linkId: String) {
        invitationLocalSource.setInstallLinkId(linkId)
    }

    override fun getInstallLinkId(): String {
        return invitationLocalSource.getInstallLinkId()
    }

    override fun setInviterId(inviterId: String) {
        invitationLocalSource.setInviterId(inviterId)
    }

    override fun getInviterId(): String {
        return invitationLocalSource.getInviterId()
    }

    /**
     * The invitation message is kept in session settings, not in invitationLocalSource. It is
     * therefore cleared by clearInvitationMessage or clear(), not by clearInviterId.
     */
    override fun setInvitationMessage(message: String) {
        sessionSettingsLocalSource.setInvitationMessage(message)
    }

    override fun getInvitationMessage(): String? {
        return sessionSettingsLocalSource.getInvitationMessage()
    }

    override fun clearInvitationMessage() {
        sessionSettingsLocalSource.clearInvitationMessage()
    }

    override fun setInvitationCoins(coins: Int) {
        invitationLocalSource.setInvitationCoins(coins)
    }

    override fun getInvitationCoins(): Int {
        return invitationLocalSource.getInvitationCoins()
    }

    override fun getPhotolineMessage(): String {
        return sessionSettingsLocalSource.getPhotolineMessage()
    }

    override fun setPhotoLineMessage(message: String) {
        sessionSettingsLocalSource.setPhotolineMessage(message)
    }

    override fun isReminderNotificationProcessed(): Boolean {
        return sessionSettingsLocalSource.isReminderNotificationProcessed()
    }

    override fun setReminderNotificationWasProcessed(processed: Boolean) {
        sessionSettingsLocalSource.setReminderNotificationWasProcessed(processed)
    }

    override fun isOpenProfileDialogShown(): Boolean {
        return sessionSettingsLocalSource.isOpenProfileDialogShown()
    }

    override fun setOpenProfileDialogShowed() {
        sessionSettingsLocalSource.setOpenProfileDialogShowed()
    }

    override fun saveSelectedGifts(selectedGifts: Map<Int, Int>) {
        sessionSettingsLocalSource.saveSelectedGifts(selectedGifts)
    }

    /**
     * The result may be null, in which case callers get no map at all rather than an empty one.
     */
    override fun getSelectedGifts(): Map<Int, Int>? {
        return sessionSettingsLocalSource.getSelectedGifts()
    }

    override fun getSocketUrl(): String {
        return sessionSettingsLocalSource.getSocketUrl()
    }

    override fun setSocketUrl(url: String) {
        sessionSettingsLocalSource.setSocketUrl(url)
    }

    override fun setLastEncounterLikeTime(time: Long) {
        sessionSettingsLocalSource.setLastEncounterLikeTime(time)
    }

    override fun getLastEncounterLikeTime(): Long {
        return sessionSettingsLocalSource.getLastEncounterLikeTime()
    }

    /**
     * The nullable result is passed on unchanged, so callers must handle null separately from
     * false.
     */
    override fun isHoroscopeAvailable(): Boolean? {
        return sessionSettingsLocalSource.isHoroscopeAvailable()
    }

    /**
     * null is forwarded to the store as is. It is not turned into false.
     */
    override fun setHoroscopeAvailability(isAvailable: Boolean?) {
        sessionSettingsLocalSource.setHoroscopeAvailability(isAvailable)
    }

    companion object {
        /**
         * This is used as the tag for the LogHelper calls in the GCM save methods.
         */
        private val className = SessionSettingsGateway::class.java.simpleName
    }
}
