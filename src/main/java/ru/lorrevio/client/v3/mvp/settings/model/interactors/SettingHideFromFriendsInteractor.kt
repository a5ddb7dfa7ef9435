/*
 * Drives the setting that hides the user from friend invitations, reading it as an
 * IFindMeForInvitation object from SettingsController and writing it back as a boolean. fetchValue
 * marks LOADING, and its callback turns the object's isHidden flag into two mutually exclusive
 * choices through updateValues, then marks IDLE; a failed read ends in STATE_ERROR. setValue sends
 * only a changed choice and reports FINISH after success, or FINISH straight away when nothing
 * changed. LiveData writes happen inside these callbacks, so SettingsController must deliver them
 * on the main thread.
 */
package ru.lorrevio.client.v3.mvp.settings.model.interactors

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IFindMeForInvitation
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel
import ru.lorrevio.client.v3.ui.settings.adapter.SettingSelectableValue

/**
 * Интерактор для работы с состоянием настройки `HIDE_FRIENDS`.
 *
 * @property settingsController
 * @property values
 * @property title
 * @property description
 * @property viewState
 * @property isEnabled
 */
class SettingHideFromFriendsInteractor(
    private val settingsController: SettingsController,
    context: Context
    ) : SelectableSettingInteractor {

    private val valuesLiveData = MutableLiveData<List<SettingSelectableValue>>()
    private val titleLiveData = MutableLiveData<String>()
    private val descriptionLiveData = MutableLiveData<String>()
    private val viewStateLiveData = MutableLiveData<SelectableSettingViewModel.SelectableSettingState>()
    private val enabledLiveData = MutableLiveData<Boolean>()

    /**
     * If the Context is collected, labels fall back to empty strings, and title and description
     * are set to null.
     */
    private var contextRef = WeakReference(context)
    /**
     * Mirrors the last loaded state and stays false if the fetch failed, so a later setValue(true)
     * is still sent.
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
        // Exactly one of the two entries gets true as its second argument: isEnabled = false gives
        // (false, true).
        val values = ArrayList<SettingSelectableValue>()

        values.add(SettingSelectableValue(
            contextRef.get()?.getString(R.string.setting_hide_from_friends_value_1)
                    ?: "",
            isEnabled,
            true
        ))

        values.add(SettingSelectableValue(
                contextRef.get()?.getString(R.string.setting_hide_from_friends_value_2)
                        ?: "",
                !isEnabled,
                false
        ))
        valuesLiveData.value = values
    }

    override fun fetchValue() {
        titleLiveData.value = contextRef.get()?.getString(R.string.setting_hide_from_friends_title)
        descriptionLiveData.value = contextRef.get()?.getString(R.string.setting_hide_from_friends_description)
        viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_LOADING
        // The callback's type parameter is nullable; a null object is handled in onObjectReceived.
        settingsController.getFindMeForInvitationSettings(object : Callbacks.ObjectCallback<IFindMeForInvitation?> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // Unlike the hide-age flow, there is no fallback value here: the list is not
                // rebuilt and keeps whatever it held before.
                viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_ERROR
            }
            override fun onObjectReceived(value: IFindMeForInvitation?) {
                // Both a null object and isHidden = false leave the first entry unselected; only
                // an explicit true selects it.
                updateValues(value?.isHidden == true)
                viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_IDLE
            }
        })
    }

    override fun setValue(isEnabled: Boolean) {
        // Comparing with enabled avoids a server round trip when the user confirms the current
        // choice.
        if (enabled != isEnabled) {
            settingsController.setFindMeForInvitationSettings(isEnabled, object : Callbacks.SettingChangeCallback {
                override fun onSettingsChangeSuccess() {
                    // Published only after the controller reports success, and before FINISH.
                    enabledLiveData.value = isEnabled
                    viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_FINISH
                }

                // On failure viewState becomes ERROR and FINISH never arrives.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_ERROR
                }
            })
        } else {
            viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_FINISH
        }
    }
}
