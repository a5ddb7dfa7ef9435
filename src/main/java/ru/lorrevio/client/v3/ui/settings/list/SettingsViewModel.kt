/*
 * Loads profile and security setting items on a background context, maps them to list items and
 * publishes them through a state flow that starts as Loading and becomes Data. One-off navigation
 * requests go out separately on a shared flow of events. Two observers started in init keep the
 * state current: one patches isVip when VIP permissions change, and one re-reads only the profile
 * items when unread support messages appear or disappear. Most updates go through dataOrDefault,
 * so an update that arrives while the state is still Loading builds a default Data instead of
 * being lost.
 */
package ru.lorrevio.client.v3.ui.settings.list

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.repository_module.settings.SettingsRepository
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.verification.PhotoVerification
import ru.lorrevio.client.v3.ui.verification.PhotoVerification.Notice
import ru.lorrevio.client.v3.ui.verification.VerificationCase
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace

import unnamed.ActivityNavigator
import unnamed.AppScopes
import unnamed.AppSettings
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.LogoutCallback
import unnamed.NoticeRepository
import unnamed.PostAuthNavigator
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SettingItem
import unnamed.SettingsMapper
import unnamed.UserSession
import unnamed.VipStatusProvider
import unnamed.logDebug
import unnamed.logInfo

class SettingsViewModel(
    private val appSettingsGateway: AppSettings,
    private val loginController: PostAuthNavigator,
    private val accountGateway: UserSession,
    private val settingsRepository: SettingsRepository,
    private val settingsMapper: SettingsMapper,
    private val noticeRepository: NoticeRepository,
    private val scopes: AppScopes,
    private val vipPermissions: VipStatusProvider
) : BaseViewModel() {

    /**
     * Starts as Loading; fetchSettings and the other update methods move it to Data.
     */
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, and while
     * a collector is busy emit suspends the launching coroutine.
     */
    private val _eventFlow = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = _eventFlow.asSharedFlow()

    /**
     * Guards against opening a second push popup; popup closed, dismissed and reset all clear it.
     */
    private var notificationsInProgress: Boolean = false
    /**
     * Holds the latest support check so that taps made while it runs are ignored.
     */
    private var supportJob: Job? = null

    init {
        fetchSettings(showLoading = true)
        observeSupportMessages()
        observeVipStatus()
    }

    /**
     * Reduces each permission set to one flag that is true only when every entry of
     * PRIVACY_VIP_PERMISSIONS is held; distinctUntilChanged touches state only when the flag
     * flips. While the state is Loading the update leaves it Loading, and fetchSettings then reads
     * the flag itself.
     */
    private fun observeVipStatus() {
        vipPermissions
            .getPermissionsFlow()
            .map { permissions ->
                PRIVACY_VIP_PERMISSIONS.all { permissions.hasPermission(type = it) }
            }
            .distinctUntilChanged()
            .onEach { isVip ->
                _state.update { oldState -> oldState.asData()?.copy(isVip = isVip) ?: oldState }
            }
            .launchIn(viewModelScope)
    }

    fun onAppSettingsUpdated() {
        // The settings gateway keeps no cache of its own to clear: its reads go to the stored values.
        addEasterEggItem()
    }

    /**
     * With showLoading false the current Data stays on screen during the reload. Both repository
     * reads start concurrently, and each mapping waits only for its own read.
     */
    fun fetchSettings(showLoading: Boolean = false) {
        if (showLoading) {
            _state.update { State.Loading }
        }
        viewModelScope.launch(scopes.backgroundContext()) {
            val profileValuesDeferred = async { settingsRepository.getProfileSettingValues() }
            val securityValuesDeferred = async { settingsRepository.getSecuritySettingValues() }

            val profileItems = settingsMapper.mapToItems(
                values = profileValuesDeferred.await(),
                categoryId = SettingCategory.Group.profile()
            )
            val securityItems = settingsMapper.mapToItems(
                values = securityValuesDeferred.await(),
                categoryId = SettingCategory.Group.security()
            )
            // dataOrDefault keeps currentTab from earlier Data; after a Loading reset the tab
            // falls back to Profile.
            _state.update { oldState ->
                oldState.dataOrDefault.copy(
                    profileSettings = profileItems,
                    securitySettings = securityItems,
                    addEasterEgg = isEasterEggAvailable(),
                    isVip = PRIVACY_VIP_PERMISSIONS.all {
                        // Applies the same all-permissions rule as observeVipStatus, read once at
                        // this point.
                        vipPermissions.hasPermission(permission = it)
                    }
                )
            }
        }
    }

    /**
     * Logout is handed to the navigator; the callback only logs each outcome and changes no state.
     */
    fun logOut(startPoint: ActivityNavigator) {
        logInfo("Log out")

        loginController.logout(
            startPoint,
            object : LogoutCallback {
                override fun onLogoutError(message: String?) {
                    logInfo("Log out error: $message")
                }

                override fun onLogout(message: String) {
                    logInfo("On Logout complete: $message")
                }

                override fun onError(error: ProcessErrorInfo?) {
                    logDebug("Log out failed")
                }
            }
        )
    }

    /**
     * Each notice kind maps to one event, except NoticeMessage, which fetches notice data and
     * emits nothing.
     */
    fun onPhotoVerificationClick(action: PhotoVerification.Notice) = viewModelScope.launch {
        when (action) {
            Notice.NoNotice -> _eventFlow.emit(Event.OpenPhotoUpload())
            Notice.RetryNotice, Notice.LivenessNotice -> _eventFlow.emit(Event.OpenPhotoVerification)
            Notice.ProfileVerificationNotice -> {
                _eventFlow.emit(Event.OpenProfileVerification())
            }
            is Notice.NoticeMessage -> loadNoticeData(action)
        }
    }

    /**
     * When the notice has no id nothing is launched and the result is null; otherwise it is the
     * launched Job.
     */
    private fun loadNoticeData(action: Notice.NoticeMessage) = action.notice.id?.let { id ->
        viewModelScope.launch {
            noticeRepository.fetchNoticeIfNoTimeout(id, null)
        }
    }

    /**
     * drop(1) skips the first value delivered on collection, so only later changes trigger a
     * reload. Mapping to "> 0" before distinctUntilChanged means a count going 0 to 3 reloads, 3
     * to 5 does not, and 5 to 0 reloads again.
     */
    fun observeSupportMessages() {
        accountGateway
            .newMessagesCounter
            .asFlow()
            .drop(1)
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach { updateProfileSettings() }
            .launchIn(viewModelScope)
    }

    /**
     * Clears the guard and refreshes without showing Loading.
     */
    fun onNotificationsPopupClosed() {
        notificationsInProgress = false
        fetchSettings()
    }

    fun onBuyVipClick() = viewModelScope.launch {
        _eventFlow.emit(Event.OpenVip(openedFrom = VipOpeningPlace.DIRECT, caller = SalesCaller.SETTINGS_PRIVACY_BUTTON))
    }

    fun onDeleteProfileClick() =
        viewModelScope.launch {
            _eventFlow.emit(Event.GoToDeleteProfile)
        }

    /**
     * Only the first tap emits until one of the reset methods clears the flag.
     */
    fun onNotificationsClick() {
        if (!notificationsInProgress) {
            notificationsInProgress = true
            viewModelScope.launch {
                _eventFlow.emit(Event.OpenPushPopup)
            }
        }
    }

    fun onNotificationsDismissed() {
        notificationsInProgress = false
    }

    fun onNotificationsReset() {
        notificationsInProgress = false
    }

    /**
     * Once the previous check finishes, isActive is false and a new tap starts another check.
     */
    fun onSupportClick() {
        if (supportJob?.isActive == true) {
            return
        }
        supportJob = viewModelScope.launch {
            // The support event is sent only when no incident popup is active.
            if (!settingsRepository.getIsIncidentPopupActive()) {
                _eventFlow.emit(Event.OpenEdna)
            }
        }
    }

    /**
     * While Loading, this replaces Loading with a default Data that has only the tab set.
     */
    fun selectTab(tab: Tab) {
        _state.update { oldState -> oldState.dataOrDefault.copy(currentTab = tab) }
    }

    /**
     * Re-reads only profile items; securitySettings, the tab and the flags are kept from the
     * current Data.
     */
    fun updateProfileSettings() {
        viewModelScope.launch(scopes.backgroundContext()) {
            val profileValuesDeferred = async { settingsRepository.getProfileSettingValues() }
            val profileItems = settingsMapper.mapToItems(
                values = profileValuesDeferred.await(),
                categoryId = SettingCategory.Group.profile()
            )
            _state.update { oldState -> oldState.dataOrDefault.copy(profileSettings = profileItems) }
        }
    }

    /**
     * True only in debug builds while push is disabled.
     */
    fun isEasterEggAvailable() = MambaApplication.IS_DEBUG && !appSettingsGateway.isPushEnabled

    /**
     * Unlike fetchSettings, this leaves addEasterEgg unchanged and only appends the item to
     * profileSettings.
     */
    fun addEasterEggItem() {
        if (!isEasterEggAvailable()) return
        _state.update { oldState ->
            val mutableList = oldState.dataOrDefault.profileSettings.toMutableList()
            // Appends only when the list holds no DeveloperMode item yet.
            if (SettingItem.DeveloperMode !in mutableList) mutableList.add(SettingItem.DeveloperMode)
            oldState.dataOrDefault.copy(profileSettings = mutableList)
        }
    }

    sealed class State {
        data class Data(
            val currentTab: Tab = Tab.Profile,
            val profileSettings: List<SettingItem> = emptyList(),
            val securitySettings: List<SettingItem> = emptyList(),
            val addEasterEgg: Boolean = false,
            val isVip: Boolean = false
        ) : State()
        data object Loading : State()
        /**
         * Null for Loading.
         */
        fun asData() = this as? Data

        /**
         * A fresh Data has the Profile tab, empty lists and both flags false.
         */
        val dataOrDefault get() = asData() ?: Data()
    }

    /**
     * nameResId is the string resource for the tab title.
     */
    sealed class Tab(val nameResId: Int) {
        data object Profile : Tab(R.string.settings_tab_profile_title)
        data object Security : Tab(R.string.settings_tab_security_title)
    }

    sealed class Event {
        data object OpenEdna : Event()
        data object OpenPushPopup : Event()
        data object OpenPhotoVerification : Event()

        data class OpenPhotoUpload(
            val scenario: UploadContentScenario = UploadContentScenario.PHOTO_FOR_SERVICES
        ) : Event()

        data class OpenProfileVerification(
            val case: VerificationCase = VerificationCase.DEFAULT
        ) : Event()

        data class OpenVip(
            val openedFrom: VipOpeningPlace,
            val caller: SalesCaller
        ) : Event()

        data object GoToDeleteProfile : Event()
    }

    companion object {

        // All of these permissions must be granted for the user to count as VIP here
        val PRIVACY_VIP_PERMISSIONS = listOf(
            VipPermissionType.PRIVACY_HIDE_AGE,
            VipPermissionType.PRIVACY_HIDE_ONLINE_STATUS,
            VipPermissionType.PRIVACY_STEALTH_PROFILES_VIEWING
        )
    }
}
