/*
 * Reads and changes the only-liked messenger filter and exposes the result to observers as
 * LiveData. fetchValue sets the title and description, reports loading and requests the filter
 * from SettingsController. updateValues then stores the answer in onlyLiked and emits two options.
 * setValue sends a change to the controller only when it differs from onlyLiked, and ends in a
 * finish or error state; an unchanged value finishes immediately.
 */
package ru.lorrevio.client.v3.mvp.settings.model.interactors

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IMessengerFilterSettings
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel.SelectableSettingState
import ru.lorrevio.client.v3.ui.settings.adapter.SettingSelectableValue
import unnamed.ProfileCallback
import unnamed.ProcessCallback

class SettingMessageFilterInteractor(private val settingsController: SettingsController,
                                     context: Context) : SelectableSettingInteractor {

    override val values: MutableLiveData<List<SettingSelectableValue>> = MutableLiveData()
    override val title: MutableLiveData<String> = MutableLiveData()
    override val description: MutableLiveData<String> = MutableLiveData()
    override val viewState: MutableLiveData<SelectableSettingState> = MutableLiveData()
    override val isEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Weak reference, so lookups yield null or empty labels once the Context has been released.
     */
    private val contextRef = WeakReference(context)

    /**
     * Filter state from the last successful fetch; it stays false if no fetch has answered yet.
     */
    private var onlyLiked = false

    override fun fetchValue() {
        title.value = contextRef.get()?.getString(R.string.setting_message_filter_title)
        description.value = contextRef.get()?.getString(R.string.setting_message_filter_description)
        viewState.value = SelectableSettingState.STATE_LOADING
        settingsController.fetchMessengerFilter(object : ProfileCallback<IMessengerFilterSettings> {
            override fun onResponse(data: IMessengerFilterSettings?) {
                // Comparing with true makes a null response or a null flag count as off.
                updateValues(data?.isOnlyLiked == true)
                viewState.value = SelectableSettingState.STATE_IDLE
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                viewState.value = SelectableSettingState.STATE_ERROR
            }
        })
    }

    override fun setValue(value: Boolean) {
        if (onlyLiked != value) {
            // The boolean is passed straight through. On success, isEnabled mirrors it and the
            // state moves to finish; on error, only the state changes.
            settingsController.setOnlyLikedMessageFilter(value, object : ProcessCallback {
                override fun onSettingsChangeSuccess() {
                    isEnabled.value = value
                    viewState.value = SelectableSettingState.STATE_FINISH
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    viewState.value = SelectableSettingState.STATE_ERROR
                }
            })
        } else {
            // Asking for the state already held skips the controller and reports finish straight
            // away.
            viewState.value = SelectableSettingState.STATE_FINISH
        }
    }

    /**
     * The first option is selected for true and the second for false. Each falls back to an empty
     * label if the Context is gone.
     */
    private fun updateValues(mode: Boolean) {
        onlyLiked = mode
        val list = mutableListOf<SettingSelectableValue>()
        list.add(SettingSelectableValue(contextRef.get()?.getString(R.string.setting_message_filter_value_1)
                ?: "", mode, true))
        list.add(SettingSelectableValue(contextRef.get()?.getString(R.string.setting_message_filter_value_2)
                ?: "", !mode, false))
        values.value = list
    }
}
