/*
 * Exposes the on/off state of fingerprint sign-in as two mutually exclusive choices, backed by a
 * flag stored in IAppSettingsGateway. fetchValue reads the flag synchronously, and updateValues
 * turns it into the two-item list and remembers it in enabled. setValue compares its argument with
 * enabled, writes the gateway only on a change, and always ends with STATE_FINISH. fetchValue has
 * to run before setValue, because enabled starts as false.
 */
package ru.lorrevio.client.v3.mvp.settings.model.interactors

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel
import ru.lorrevio.client.v3.ui.settings.adapter.SettingSelectableValue

/**
 * Интерактор для работы с состоянием настройки `FINGERPRINT`.
 *
 * @property appSettingsGateway
 * @property values
 * @property title
 * @property description
 * @property viewState
 * @property isEnabled
 */
class SettingFingerprintInteractor(
    private val appSettingsGateway: IAppSettingsGateway,
    context: Context
) : SelectableSettingInteractor {

    private val valuesLiveData = MutableLiveData<List<SettingSelectableValue>>()
    private val titleLiveData = MutableLiveData<String>()
    private val descriptionLiveData = MutableLiveData<String>()
    private val viewStateLiveData = MutableLiveData<SelectableSettingViewModel.SelectableSettingState>()
    private val enabledLiveData = MutableLiveData<Boolean>()

    /**
     * Held weakly so this interactor does not keep a screen's Context alive; every string lookup
     * below has to cope with it being gone.
     */
    private var contextRef = WeakReference(context)
    /**
     * Last state loaded through updateValues; setValue uses it to skip writes that would not
     * change anything.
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
        // The second argument is isEnabled for the first entry and its negation for the second, so
        // exactly one entry carries true: true gives (true, false), false gives (false, true). A
        // collected context leaves a label empty.
        val values = ArrayList<SettingSelectableValue>()

        values.add(SettingSelectableValue(
            contextRef.get()?.getString(R.string.setting_finger_print_value_1)
                    ?: "",
            isEnabled,
            true
        ))

        values.add(SettingSelectableValue(
            contextRef.get()?.getString(R.string.setting_finger_print_value_2)
                    ?: "",
            !isEnabled,
            false
        ))
        valuesLiveData.value = values
    }

    override fun fetchValue() {
        titleLiveData.value = contextRef.get()?.getString(R.string.setting_finger_print_title)
        descriptionLiveData.value = ""
        // The gateway read is synchronous, so LOADING is followed by IDLE within the same call.
        viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_LOADING
        updateValues(appSettingsGateway.isFingerprintAuthEnabled)
        viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_IDLE
    }

    override fun setValue(enable: Boolean) {
        // enabledLiveData is emitted and the gateway written only when the choice differs from the
        // loaded one; STATE_FINISH below is posted either way.
        if (enabled != enable) {
            enabledLiveData.value = enable
            appSettingsGateway.isFingerprintAuthEnabled = enable
        }
        viewStateLiveData.value = SelectableSettingViewModel.SelectableSettingState.STATE_FINISH
    }
}
