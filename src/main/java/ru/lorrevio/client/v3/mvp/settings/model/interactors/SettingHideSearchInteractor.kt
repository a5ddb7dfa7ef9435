/*
 * Drives the two-option setting for hiding the profile from search, mapping the server's
 * SearchVisibility to a boolean hidden flag. fetchValue sets LOADING, reads the visibility, and
 * publishes the option list with IDLE, or ERROR on any failure. setValue compares the requested
 * flag with the loaded one and sends ALL or NOBODY only when they differ, ending in FINISH or
 * ERROR. hidden is the state shared between the two paths.
 */
package ru.lorrevio.client.v3.mvp.settings.model.interactors

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.settings.SearchVisibility
import ru.lorrevio.client.v2.network.api.data.ISearchVisibilityStatus
import ru.lorrevio.client.v3.domain.controller.SettingsController
import unnamed.ProcessCallback
import unnamed.ProfileCallback
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel
import ru.lorrevio.client.v3.ui.settings.adapter.SettingSelectableValue

class SettingHideSearchInteractor(private val settingsController: SettingsController,
                                  context: Context) : SelectableSettingInteractor {

    /**
     * True when the loaded visibility is anything other than ALL; written only by updateValues.
     */
    var hidden = false

    override val values = MutableLiveData<List<SettingSelectableValue>>()

    override val title = MutableLiveData<String>()

    override val description = MutableLiveData<String>()

    override val viewState = MutableLiveData<SelectableSettingViewModel.SelectableSettingState>()

    private val enabled = MutableLiveData<Boolean>()

    override val isEnabled: MutableLiveData<Boolean> get() = enabled

    private var contextRef: WeakReference<Context?> = WeakReference(context)

    /**
     * Takes visibility, not hiddenness: updateValues(true) stores hidden=false, and the first
     * option receives false while the second receives true.
     */
    fun updateValues(visible: Boolean) {
        this.hidden = !visible
        val result = ArrayList<SettingSelectableValue>()
        result.add(SettingSelectableValue(contextRef.get()?.getString(R.string.setting_hide_anketa_value_1)
                ?: "", !visible, true))
        result.add(SettingSelectableValue(contextRef.get()?.getString(R.string.setting_hide_anketa_value_2)
                ?: "", visible, false))
        values.value = result
    }

    override fun fetchValue() {
        title.value = contextRef.get()?.getString(R.string.setting_hide_anketa_title)
        description.value = contextRef.get()?.getString(R.string.setting_hide_anketa_description)
        viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_LOADING
        settingsController.fetchSearchVisibility(object : ProfileCallback<ISearchVisibilityStatus> {
            // Unlike the online and visits settings, a fetch failure here always ends in ERROR
            // with no fallback list.
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_ERROR
            }

            override fun onResponse(value: ISearchVisibilityStatus?) {
                // Only ALL counts as visible; NOBODY, any other value or a null response yields
                // hidden=true.
                updateValues(value?.searchVisibility == SearchVisibility.ALL)
                viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_IDLE
            }
        })
    }

    override fun setValue(value: Boolean) {
        // An equal value skips the request and finishes at once.
        if (hidden != value) {
            // Inverse mapping: value=true (hide) sends NOBODY and value=false sends ALL; for
            // example, with hidden loaded as true, setValue(false) sends ALL.
            settingsController.setSearchVisibility(if (!value) SearchVisibility.ALL else SearchVisibility.NOBODY, object : ProcessCallback {
                override fun onSettingsChangeSuccess() {
                    enabled.value = value
                    viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_FINISH
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_ERROR
                }
            })
        } else {
            viewState.value = SelectableSettingViewModel.SelectableSettingState.STATE_FINISH
        }
    }
}
