/*
 * extractParams has to run before anything shows. It resolves the setting category, builds the
 * matching interactor and attaches each of the interactor's LiveData to one of this model's
 * mediators. Then it asks the interactor to fetch the current value, and from there every value
 * the interactor publishes flows through unchanged. A category stored through setSettingCategory
 * is used in preference to the one in the arguments. setValue goes straight to the interactor and
 * does nothing while there is none.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import ru.lorrevio.client.v2.data.gateway.AccountGateway
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.mvp.settings.model.interactors.SelectableSettingInteractor
import ru.lorrevio.client.v3.mvp.settings.model.interactors.SettingFingerprintInteractor
import ru.lorrevio.client.v3.mvp.settings.model.interactors.SettingHideAgeInteractor
import ru.lorrevio.client.v3.mvp.settings.model.interactors.SettingHideFromFriendsInteractor
import ru.lorrevio.client.v3.mvp.settings.model.interactors.SettingHideOnlineInteractor
import ru.lorrevio.client.v3.mvp.settings.model.interactors.SettingHideSearchInteractor
import ru.lorrevio.client.v3.mvp.settings.model.interactors.SettingHideVisitsInteractor
import ru.lorrevio.client.v3.mvp.settings.model.interactors.SettingIncognitoInteractor
import ru.lorrevio.client.v3.mvp.settings.model.interactors.SettingMainPhotoInteractor
import ru.lorrevio.client.v3.mvp.settings.model.interactors.SettingMessageFilterInteractor
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.v3.ui.settings.adapter.SettingSelectableValue

/**
 * The switch-type setting screen: the category in the screen's arguments picks the interactor,
 * whose title, description, values and states this view model passes on.
 */
class SelectableSettingViewModel(
    private val settingsGateway: IAppSettingsGateway,
    private val accountGateway: AccountGateway,
    private val settingsController: SettingsController,
) : ViewModel(), ISelectableSettingViewModel {

    /**
     * These are the states the interactors publish and viewState passes on.
     */
    enum class SelectableSettingState {
        STATE_LOADING,
        STATE_IDLE,
        STATE_ERROR,
        STATE_FINISH,
    }

    /**
     * The mediators hold no values of their own; they stay empty until extractParams attaches the
     * interactor's sources.
     */
    override val title = MediatorLiveData<String>()
    override val description = MediatorLiveData<String>()
    override val isEnabled = MediatorLiveData<Boolean>()
    override val values = MediatorLiveData<List<SettingSelectableValue>>()
    override val viewState = MediatorLiveData<SelectableSettingState>()

    /**
     * When set, this takes priority over the category found in the arguments.
     */
    private var settingCategory: SettingCategory? = null
    private var interactor: SelectableSettingInteractor? = null

    /**
     * Once an interactor exists, a repeated call returns at once, so the sources are not attached
     * a second time and the value is not fetched again.
     */
    override fun extractParams(arguments: Bundle?, context: Context) {
        if (interactor != null) {
            return
        }
        // The held category comes first, then the arguments; a missing value, or one that is not a
        // SettingCategory, ends the call with nothing wired.
        val category = settingCategory
            ?: (arguments?.getSerializable(EXTRA_SETTING_CATEGORY) as? SettingCategory)
            ?: return
        settingCategory = category
        // For a category without an interactor the category is still stored, but the mediators
        // never receive values.
        val interactor = createInteractor(category, context) ?: return
        this.interactor = interactor
        title.pass(interactor.title)
        description.pass(interactor.description)
        isEnabled.pass(interactor.isEnabled)
        values.pass(interactor.values)
        viewState.pass(interactor.viewState)
        // The fetch comes after the wiring, so the first values the interactor publishes already
        // reach the mediators.
        interactor.fetchValue()
    }

    /**
     * Ignored until extractParams has created an interactor.
     */
    override fun setValue(value: Boolean) {
        interactor?.setValue(value)
    }

    override fun getSettingCategory(): SettingCategory? = settingCategory

    override fun setSettingCategory(category: SettingCategory?) {
        settingCategory = category
    }

    /**
     * Nine categories have an interactor. Only the biometric one reads the app settings gateway,
     * and only the hide-age, hide-online and hide-visits ones also get the account gateway.
     */
    private fun createInteractor(category: SettingCategory, context: Context): SelectableSettingInteractor? =
        when (category) {
            SettingCategory.HIDE_AGE -> SettingHideAgeInteractor(settingsController, accountGateway, context)
            SettingCategory.HIDE_ONLINE -> SettingHideOnlineInteractor(settingsController, accountGateway, context)
            SettingCategory.HIDE_VISITS -> SettingHideVisitsInteractor(settingsController, accountGateway, context)
            SettingCategory.HIDE_FROM_FRIENDS -> SettingHideFromFriendsInteractor(settingsController, context)
            SettingCategory.HIDE_IN_SEARCH -> SettingHideSearchInteractor(settingsController, context)
            SettingCategory.HIDE_PHOTO -> SettingIncognitoInteractor(settingsController, context)
            SettingCategory.MAIN_PHOTO -> SettingMainPhotoInteractor(settingsController, context)
            SettingCategory.MESSAGE_FILTER -> SettingMessageFilterInteractor(settingsController, context)
            SettingCategory.BIOMETRIC -> SettingFingerprintInteractor(settingsGateway, context)
            else -> null
        }

    /**
     * Each value the source publishes is copied into the mediator; as with any MediatorLiveData,
     * this forwarding only runs while the mediator has an active observer.
     */
    private fun <T> MediatorLiveData<T>.pass(source: LiveData<T>) {
        addSource(source) { value = it }
    }

    companion object {
        /** The arguments key of the screen's [SettingCategory]. */
        const val EXTRA_SETTING_CATEGORY = "setting_category"
    }
}
