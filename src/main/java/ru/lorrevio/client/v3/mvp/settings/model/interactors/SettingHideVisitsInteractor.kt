/*
 * Drives the two-option setting for hiding profile visits, backed by the invisible-mode flag of
 * SettingsController. fetchValue sets LOADING, loads the flag, and publishes the option list with
 * IDLE; on failure, VIP accounts see ERROR while others get the not-hidden list and IDLE. setValue
 * sends setInvisibleMode only when the choice differs from the loaded hidden flag, and ends in
 * FINISH or ERROR. A failed change republishes the list from the stored flag before reporting
 * ERROR.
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

class SettingHideVisitsInteractor(
        private val settingsController: SettingsController,
        private val accountGateway: AccountGateway,
        context: Context) : SelectableSettingInteractor {

    /**
     * The loaded invisible-mode flag, written only by updateValues; setValue reads it to decide
     * whether a request is needed.
     */
    var hidden = false

    override val values = MutableLiveData<List<SettingSelectableValue>>()

    override val title = MutableLiveData<String>()

    override val description = MutableLiveData<String>()

    override val viewState = MutableLiveData<SelectableSettingViewModel.SelectableSettingState>()

    private val enabled = MutableLiveData<Boolean>()

    override val isEnabled: MutableLiveData<Boolean> get() = enabled

    private var contextRef: WeakReference<Context?> = WeakReference(context)

    fun updateValues(hidden: Boolean) {
        this.hidden = hidden
        val result = ArrayList<SettingSelectableValue>()
        // hidden goes to the first option and its negation to the second, so a false flag marks
        // only the second option with true.
        result.add(SettingSelectableValue(contextRef.get()?.getString(R.string.setting_hide_visits_value_1)
                ?: "", hidden, true, true))
        result.add(SettingSelectableValue(contextRef.get()?.getString(R.string.setting_hide_visits_value_2)
                ?: "", !hidden, false))
        values.value = result
    }

    override fun fetchValue() {
        title.value = contextRef.get()?.getString(R.string.setting_hide_visits_title)
        description.value = contextRef.get()?.getString(R.string.setting_hide_visits_description)
        viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_LOADING
        settingsController.fetchInvisibleEnabled(object : ProfileCallback<Boolean> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                if (accountGateway.hasVip()) {
                    viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_ERROR
                } else {
                    // Non-VIP fallback: the list is filled as if invisible mode were off, so the
                    // screen goes IDLE instead of showing an error.
                    updateValues(false)
                    viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_IDLE
                }
            }

            override fun onResponse(value: Boolean?) {
                // A null response is treated as false.
                updateValues(value ?: false)
                viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_IDLE
            }
        })
    }

    override fun setValue(value: Boolean) {
        // Example: with hidden=true after loading, setValue(true) finishes at once and
        // setValue(false) sends setInvisibleMode(false).
        if (hidden != value) {
            settingsController.setInvisibleMode(value, object : ProcessCallback {
                override fun onSettingsChangeSuccess() {
                    enabled.value = value
                    viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_FINISH
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    // Republishes the options from the unchanged loaded flag; for example,
                    // hidden=false after a failed setValue(true) gives the first option false and
                    // the second true.
                    updateValues(hidden)
                    viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_ERROR
                }
            })
        } else {
            viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_FINISH
        }
    }
}
