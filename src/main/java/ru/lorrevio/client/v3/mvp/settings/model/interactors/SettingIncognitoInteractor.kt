/*
 * Drives the two-option incognito setting. fetchValue sets LOADING, reads IMyIncognito from
 * SettingsController, and publishes the option list with IDLE, or ERROR on any failure, with no
 * fallback list. setValue compares the request with loadedEnabled and, when they differ, calls
 * setIncognitoFlag to switch on or clearIncognitoFlag to switch off, each ending in FINISH on
 * success or ERROR on failure. loadedEnabled links the two paths: until a fetch succeeds it stays
 * false, so setValue(false) finishes without a request.
 */
package ru.lorrevio.client.v3.mvp.settings.model.interactors

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IMyIncognito
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel
import ru.lorrevio.client.v3.ui.settings.adapter.SettingSelectableValue
import unnamed.ProfileCallback
import unnamed.ProcessCallback

class SettingIncognitoInteractor(
        private val settingsController: SettingsController, context: Context) : SelectableSettingInteractor {

    /**
     * The last incognito flag loaded from the server; only updateValues writes it, and setValue
     * reads it to decide whether a request is needed.
     */
    var loadedEnabled = false

    override val values = MutableLiveData<List<SettingSelectableValue>>()

    override val title = MutableLiveData<String>()

    override val description = MutableLiveData<String>()

    override val viewState = MutableLiveData<SelectableSettingViewModel.SelectableSettingState>()

    private val enabled = MutableLiveData<Boolean>()

    override val isEnabled: MutableLiveData<Boolean> get() = enabled

    /**
     * If the Context has been collected, the labels become empty strings and the title and
     * description are set to null.
     */
    private var contextRef: WeakReference<Context?> = WeakReference(context)

    /**
     * The parameter shadows the enabled LiveData property; only loadedEnabled and the option list are
     * updated here.
     */
    fun updateValues(enabled: Boolean) {
        this.loadedEnabled = enabled

        val result = ArrayList<SettingSelectableValue>()
        // For example, enabled=true gives the first option true and the second false, and
        // enabled=false gives the reverse.
        result.add(SettingSelectableValue(contextRef.get()?.getString(R.string.setting_hide_photo_value_1)
                ?: "", enabled, true))
        result.add(SettingSelectableValue(contextRef.get()?.getString(R.string.setting_hide_photo_value_2)
                ?: "", !enabled, false))
        values.value = result
    }

    override fun fetchValue() {
        title.value = contextRef.get()?.getString(R.string.setting_hide_photo_title)
        description.value = contextRef.get()?.getString(R.string.setting_hide_photo_description)
        // LOADING is published before the request, so observers see it even if the callback
        // arrives immediately.
        viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_LOADING
        settingsController.fetchIncognito(object : ProfileCallback<IMyIncognito> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_ERROR
            }

            override fun onResponse(value: IMyIncognito?) {
                // A null response counts as incognito off.
                updateValues(value?.isOn ?: false)
                viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_IDLE
            }
        })
    }

    override fun setValue(value: Boolean) {
        if (loadedEnabled != value) {
            // The new value and FINISH are published once the request succeeds; a failed request
            // shows the error state instead.
            // true turns incognito on and false turns it off.
            if (value) {
                settingsController.setIncognitoFlag(object : ProcessCallback {
                    override fun onSettingsChangeSuccess() {
                        // isEnabled returns the private enabled LiveData, so this is the same
                        // write the other setting interactors make through enabled directly.
                        isEnabled.value = value
                        viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_FINISH
                    }

                    override fun onError(processErrorInfo: ProcessErrorInfo?) {
                        viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_ERROR
                    }
                })
            } else {
                settingsController.clearIncognitoFlag(object : ProcessCallback {
                    override fun onSettingsChangeSuccess() {
                        isEnabled.value = value
                        viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_FINISH
                    }

                    override fun onError(processErrorInfo: ProcessErrorInfo?) {
                        viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_ERROR
                    }
                })
            }
        } else {
            // Same value as loaded, so no request is made; for example, with loadedEnabled=false,
            // setValue(false) finishes at once.
            viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_FINISH
        }
    }
}
