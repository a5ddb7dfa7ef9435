/*
 * Loads and changes whether the main photo mode is AUTO or MANUAL, and publishes the title,
 * description, options, view state and enabled flag through LiveData fields. fetchValue fills the
 * texts, reports loading and asks SettingsController for the current mode. A response goes through
 * updateValues, which records the mode in autoMode and emits a two-option list. setValue compares
 * the requested flag with autoMode, so the comparison means something only after a fetch has
 * answered; until then autoMode is false.
 */
package ru.lorrevio.client.v3.mvp.settings.model.interactors

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.v6.MainPhotoChangingMode
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IMainPhotoChangingMode
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel.SelectableSettingState
import ru.lorrevio.client.v3.ui.settings.adapter.SettingSelectableValue
import unnamed.ProcessCallback
import unnamed.ProfileCallback

class SettingMainPhotoInteractor(private val settingsController: SettingsController,
                                 context: Context) : SelectableSettingInteractor {

    override val values: MutableLiveData<List<SettingSelectableValue>> = MutableLiveData()
    override val title: MutableLiveData<String> = MutableLiveData()
    override val description: MutableLiveData<String> = MutableLiveData()
    override val viewState: MutableLiveData<SelectableSettingState> = MutableLiveData()
    override val isEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Held weakly so the interactor does not keep the Context alive; once it is collected, title
     * and description become null and option labels fall back to empty text.
     */
    private val contextRef = WeakReference(context)

    /**
     * True means AUTO, as last read from the server; setValue uses it to skip requests that would
     * change nothing.
     */
    private var autoMode = false

    override fun fetchValue() {
        title.value = contextRef.get()?.getString(R.string.setting_main_photo_title)
        description.value = contextRef.get()?.getString(R.string.setting_main_photo_description)
        viewState.value = SelectableSettingState.STATE_LOADING
        settingsController.fetchMainPhotoMode(object : ProfileCallback<IMainPhotoChangingMode> {
            override fun onResponse(data: IMainPhotoChangingMode?) {
                // A null response, or any mode other than AUTO, counts as manual: for example,
                // data == null gives false.
                updateValues(data?.mode == MainPhotoChangingMode.AUTO)
                viewState.value = SelectableSettingState.STATE_IDLE
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                viewState.value = SelectableSettingState.STATE_ERROR
            }
        })
    }

    /**
     * A value of true requests AUTO, and false requests MANUAL.
     */
    override fun setValue(value: Boolean) {
        if (autoMode != value) {
            settingsController.setMainPhotoMode(if (value) MainPhotoChangingMode.AUTO else MainPhotoChangingMode.MANUAL,
                    object : ProcessCallback {
                        override fun onSettingsChangeSuccess() {
                            // isEnabled receives the requested flag only after the controller
                            // reports success; an error changes only the view state.
                            isEnabled.value = value
                            viewState.value = SelectableSettingState.STATE_FINISH
                        }

                        override fun onError(processErrorInfo: ProcessErrorInfo?) {
                            viewState.value = SelectableSettingState.STATE_ERROR
                        }
                    })
        } else {
            // An unchanged choice finishes at once without a controller call, for example when
            // autoMode is true and value is true.
            viewState.value = SelectableSettingState.STATE_FINISH
        }
    }

    /**
     * Builds the options in a fixed order: the first is selected when mode is true and the second
     * when it is false, so exactly one is selected. The trailing flag is true only for the first
     * entry.
     */
    private fun updateValues(mode: Boolean) {
        autoMode = mode
        val list = mutableListOf<SettingSelectableValue>()
        list.add(SettingSelectableValue(contextRef.get()?.getString(R.string.setting_main_photo_value_1) ?: "", mode, true))
        list.add(SettingSelectableValue(contextRef.get()?.getString(R.string.setting_main_photo_value_2)
                ?: "", !mode, false))
        values.value = list
    }
}
