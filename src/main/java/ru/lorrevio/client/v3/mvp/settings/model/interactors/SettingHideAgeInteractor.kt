/*
 * Drives the hide-age setting screen: it asks SettingsController for the current value, shows it
 * as two mutually exclusive choices, and sends a changed choice back through the controller. Both
 * operations are asynchronous and report through callbacks that write the LiveData holders, so
 * those callbacks must arrive on the main thread. viewState moves from LOADING to IDLE or ERROR
 * during fetchValue, and to FINISH or ERROR after setValue. The enabled flag, filled by
 * updateValues, decides whether setValue contacts the controller at all.
 */
package ru.lorrevio.client.v3.mvp.settings.model.interactors

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.data.gateway.AccountGateway
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel
import ru.lorrevio.client.v3.ui.settings.adapter.SettingSelectableValue
import unnamed.ProfileCallback
import unnamed.ProcessCallback

/**
 * Интерактор для работы с состоянием настройки `HIDE_AGE`.
 *
 * @property settingsController
 * @property accountGateway
 * @property values
 * @property title
 * @property description
 * @property viewState
 * @property isEnabled
 */
class SettingHideAgeInteractor(
    private val settingsController: SettingsController,
    private val accountGateway: AccountGateway,
    context: Context
    ) : SelectableSettingInteractor {

    private val valuesLiveData = MutableLiveData<List<SettingSelectableValue>>()
    private val titleLiveData = MutableLiveData<String>()
    private val descriptionLiveData = MutableLiveData<String>()
    private val viewStateLiveData = MutableLiveData<SelectableSettingViewModel.SelectableSettingState>()
    private val enabledLiveData = MutableLiveData<Boolean>()

    private var contextRef = WeakReference(context)
    /**
     * Stays false until a fetch result or fallback reaches updateValues; setValue compares against
     * it.
     */
    private var enabled = false

    override val values: MutableLiveData<List<SettingSelectableValue>>
        get() = valuesLiveData

    override val title: MutableLiveData<String>
        get() = titleLiveData

    override val description: MutableLiveData<String>
        get() = descriptionLiveData

    override val viewState: MutableLiveData<SelectableSettingViewModel.SelectableSettingState>
        get() = viewStateLiveData

    override val isEnabled: MutableLiveData<Boolean>
        get() = enabledLiveData

    fun updateValues(isEnabled: Boolean) {
        enabled = isEnabled
        val values = ArrayList<SettingSelectableValue>()

        // Only this first entry passes a fourth argument, true. For isEnabled = true the second
        // arguments of the two entries are (true, false).
        values.add(SettingSelectableValue(
                contextRef.get()?.getString(R.string.setting_hide_age_value_1)
                        ?: "",
                isEnabled,
                true,
                true))

        values.add(SettingSelectableValue(
                contextRef.get()?.getString(R.string.setting_hide_age_value_2)
                        ?: "",
                !isEnabled,
                false))
        valuesLiveData.value = values
    }

    override fun fetchValue() {
        titleLiveData.value = contextRef.get()?.getString(R.string.setting_hide_age_title)
        descriptionLiveData.value = contextRef.get()?.getString(R.string.setting_hide_age_description)
        // LOADING stays published until one of the callbacks below replaces it.
        viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_LOADING
        settingsController.fetchAgeHidden(object : ProfileCallback<Boolean> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // A failed read is handled by account type: with VIP it is shown as an error;
                // without it the setting is shown as off through updateValues(false), and the
                // screen goes idle instead of failing.
                if (accountGateway.hasVip()) {
                    viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_ERROR
                } else {
                    updateValues(false)
                    viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_IDLE
                }
            }
            override fun onResponse(value: Boolean?) {
                // A null response counts as not hidden, because value == true is false for both
                // null and false.
                updateValues(value == true)
                viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_IDLE
            }
        })
    }

    override fun setValue(isEnabled: Boolean) {
        // Only a changed choice goes to the controller; otherwise the else branch reports FINISH
        // without any request.
        if (enabled != isEnabled) {
            settingsController.setAgeVisibility(isEnabled, object : ProcessCallback {
                override fun onSettingsChangeSuccess() {
                    // isEnabled is published only after the controller reports success, and before
                    // FINISH, so an observer reacting to FINISH can already read the new value.
                    enabledLiveData.value = isEnabled
                    viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_FINISH
                }

                // On failure the error state is published and no FINISH arrives.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_ERROR
                }
            })
        } else {
            viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_FINISH
        }
    }
}
