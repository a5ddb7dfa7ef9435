/*
 * Runs a screen where the user picks one value for a single setting category. readArguments must
 * be called first: it reads the category from the Bundle, builds the matching presenter and starts
 * loading. The screen's state is read from that presenter. Taps pass through onSettingSelected,
 * which either sends a one-shot event (disable-reason dialog, period screen, VIP offer) or asks
 * the presenter to save the value. The presenter's completion callback then emits Finish.
 */
package ru.lorrevio.client.v3.ui.settings.selectable

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.model.api.graphql.settings.DndMode
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.interactors.settings.SettingCallsInteractor
import ru.lorrevio.client.v3.domain.interactors.settings.SettingMessageFilterInteractor
import ru.lorrevio.client.v3.ui.settings.model.SettingDisableReason
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import unnamed.AgeSettingPresenter
import unnamed.AppScopes
import unnamed.ArgDelegate
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BiometricSettingsPresenter
import unnamed.FingerprintEnablePrompt
import unnamed.IncognitoVisitsSettingPresenter
import unnamed.MainPhotoSettingPresenter
import unnamed.MutableIntStateFlow
import unnamed.OnlineStatusPresenter
import unnamed.OnlineStatusSettingPresenter
import unnamed.PhotoVisibilitySettingPresenter
import unnamed.SearchVisibilityPresenter
import unnamed.SessionSettingsGateway
import unnamed.SettingSelectableValue
import unnamed.SettingsFetcher
import unnamed.VipPermissions2

/**
 * The constructor dependencies are not used directly for state; they are passed on to whichever
 * presenter createInteractor builds, plus the VIP permission checks.
 */
class SelectableSettingViewModel(
    private val biometricSettingsInteractor: FingerprintEnablePrompt,
    private val sessionSettingsGateway: SessionSettingsGateway,
    private val accountRepository: AccountRepository,
    private val scopes: AppScopes,
    private val settingsController: SettingsController,
    private val settingsQlController: SettingsFetcher,
    private val vipPermissions: VipPermissions2,
    private val resources: Resources
) : BaseViewModel() {

    companion object Factory {
        private object SettingArguments {
            /**
             * Bundle extension property, backed by ArgDelegate, for reading and writing the
             * category. Keeping it in a private object limits its use to this class.
             */
            var Bundle.settingCategory by ArgDelegate.argDelegate<SettingCategory>()
        }

        /**
         * Does nothing when the receiver Bundle is null. Passing a null category stores null, and
         * readArguments will then fail in createInteractor.
         */
        fun Bundle?.putSettingCategory(settingCategory: SettingCategory?) {
            this?.apply {
                with(SettingArguments) {
                    // The this@apply label is needed because inside with(SettingArguments) a bare
                    // this refers to the SettingArguments object, not the Bundle.
                    this@apply.settingCategory = settingCategory
                }
            }
        }
    }

    /**
     * The defaults describe a screen that is still loading with no items.
     */
    data class State(
        val titleResId: Int = 0,
        val descResId: Int? = null,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<SettingSelectableValue> = emptyList()
    )

    /**
     * Assigned only in readArguments. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: OnlineStatusPresenter
    private var settingCategory: SettingCategory? = null
    /**
     * The same instance is attached to every OpenVip event this screen emits.
     */
    private val coubstatEvent: CoubstatFromEvent = CoubstatFromEvent(source = CoubstatEventSource.SETTINGS)

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects events is
     * dropped.
     */
    private val eventFlow = MutableSharedFlow<Event>()

    val events = eventFlow.asSharedFlow()
    /**
     * The getter reads the current presenter's state on every access. Calling readArguments again
     * swaps presenters, and collectors of the earlier flow keep watching the old one.
     */
    val stateFlow: MutableIntStateFlow<State> get() = interactor.state

    private suspend fun emitDisableReason(reason: SettingDisableReason) {
        this.eventFlow.emit(SelectableSettingViewModel.Event.ShowDisableReasonDialog(reason))
    }

    /**
     * Calling this again rebuilds the presenter from the new arguments and reloads.
     */
    fun readArguments(arguments: Bundle?) {
        settingCategory = with(SettingArguments) { arguments?.settingCategory }
        interactor = createInteractor()

        // Запрашиваем актуальные настройки
        loadSettings()
    }

    /**
     * A null or unlisted category throws IllegalStateException. The VIP flag is computed once
     * here, so only the HIDE_AGE, HIDE_ONLINE and HIDE_VISITS presenters see the permission as it
     * stood at creation.
     */
    private fun createInteractor(): OnlineStatusPresenter = when (settingCategory) {
        SettingCategory.HIDE_AGE ->
            AgeSettingPresenter(settingsController, hasVipPermission(), resources)

        SettingCategory.HIDE_ONLINE ->
            OnlineStatusSettingPresenter(settingsController, hasVipPermission(), resources)

        SettingCategory.HIDE_VISITS ->
            IncognitoVisitsSettingPresenter(settingsController, hasVipPermission(), resources)

        SettingCategory.MAIN_PHOTO ->
            MainPhotoSettingPresenter(settingsController, resources)

        SettingCategory.BIOMETRIC ->
            BiometricSettingsPresenter(biometricSettingsInteractor, resources)

        SettingCategory.HIDE_PROFILE ->
            SearchVisibilityPresenter(settingsController, resources)

        SettingCategory.HIDE_PHOTO ->
            PhotoVisibilitySettingPresenter(settingsController, resources)

        // Receives viewModelScope, so its coroutines are cancelled when this ViewModel is cleared.
        SettingCategory.CALLS ->
            SettingCallsInteractor(settingsController, settingsQlController, viewModelScope, resources)

        SettingCategory.MESSAGE_FILTER ->
            SettingMessageFilterInteractor(
                settingsController,
                sessionSettingsGateway,
                accountRepository,
                scopes,
                resources
            )

        else -> error("Setting category $settingCategory is not selectable")
    }

    /**
     * Only the three VIP-gated privacy categories get their own caller; every other category falls
     * back to the unknown one.
     */
    private fun resolveSalesCaller(): SalesCaller = when(settingCategory) {
        SettingCategory.HIDE_AGE -> SalesCaller.MYPROFILE_HIDEAGE_VIP
        SettingCategory.HIDE_ONLINE -> SalesCaller.MYPROFILE_HIDEONLINE_VIP
        SettingCategory.HIDE_VISITS -> SalesCaller.MYPROFILE_HIDEVISIT_VIP
        else -> SalesCaller.MYPROFILE_SETTINGS_UNKNOWN_VIP
    }

    /**
     * HIDE_VISITS maps to the incognito place, and any other unlisted category maps to
     * ADVANCED_FILTERS.
     */
    private fun resolveVipPlace(): VipOpeningPlace = when (settingCategory) {
        SettingCategory.HIDE_AGE -> VipOpeningPlace.HIDE_AGE
        SettingCategory.HIDE_ONLINE -> VipOpeningPlace.HIDE_ONLINE
        SettingCategory.HIDE_VISITS -> VipOpeningPlace.INCOGNITO_FILTERS
        else -> VipOpeningPlace.ADVANCED_FILTERS
    }

    /**
     * Categories without a VIP permission type return false. For example, a controlByVip item
     * under MAIN_PHOTO would always open the VIP offer.
     */
    private fun hasVipPermission(): Boolean {
        val vipPermissionType = when (settingCategory) {
            SettingCategory.HIDE_AGE -> VipPermissionType.PRIVACY_HIDE_AGE
            SettingCategory.HIDE_ONLINE -> VipPermissionType.PRIVACY_HIDE_ONLINE_STATUS
            SettingCategory.HIDE_VISITS -> VipPermissionType.PRIVACY_STEALTH_PROFILES_VIEWING
            else -> return false
        }

        return vipPermissions.hasPermission(vipPermissionType)
    }

    fun reload() {
        loadSettings()
    }

    /**
     * The branch order sets priority. A disabled item never reaches the period or VIP checks, and
     * a CALLS period item opens its screen even if it is VIP-controlled.
     */
    fun onSettingSelected(item: SettingSelectableValue) {
        viewModelScope.launch {
            when {
                !item.isEnabled -> {
                    // A disabled item with no reason is ignored silently.
                    val reason = item.disableReason ?: return@launch
                    emitDisableReason(reason)
                }

                // item.value is used as an index into DndMode.entries, so for CALLS it must be a
                // valid DndMode ordinal.
                settingCategory == SettingCategory.CALLS && DndMode.entries[item.value] == DndMode.PERIOD ->
                    eventFlow.emit(Event.OpenPeriodSetting)

                // The permission is checked again at tap time, so a permission gained after the
                // screen opened lets the value be saved.
                item.controlByVip && !hasVipPermission() ->
                    eventFlow.emit(
                        Event.OpenVip(
                            caller = resolveSalesCaller(),
                            from = resolveVipPlace(),
                            event = coubstatEvent
                        )
                    )

                else -> setValue(item.value, item.isSelected)
            }
        }
    }

    /**
     * Меняем настройку и закрываем экран
     */
    fun setValue(value: Int, isSelected: Boolean) {
        // Finish is emitted only when the presenter calls the callback. If the presenter never
        // calls it, the screen stays open.
        interactor.select(value, isSelected) {
            viewModelScope.launch {
                eventFlow.emit(Event.Finish)
            }
        }
    }

    /**
     * Загружаем настройки
     */
    fun loadSettings() {
        // Results reach the UI only through the presenter's state, exposed as stateFlow.
        interactor.load()
    }

    sealed class Event {

        data object Finish : Event()

        data object OpenPeriodSetting : Event()

        data class ShowDisableReasonDialog(
            val reason: SettingDisableReason
        ) : SelectableSettingViewModel.Event()

        data class NavigateToSetting(
            val category: SettingCategory,
            val settingsName: String,
            val title: String
        ) : SelectableSettingViewModel.Event()

        data class OpenVip(
            val caller: SalesCaller,
            val from: VipOpeningPlace,
            val event: CoubstatFromEvent
        ) : SelectableSettingViewModel.Event()
    }
}
