/*
 * Builds the state for a two-option biometric on/off setting screen. load sets the title and
 * builds the items from the interactor's current flag, and select writes the chosen option back to
 * the interactor. All UI data lives in the one state flow, and getStateFlow returns that same
 * mutable instance.
 */
package unnamed

import android.content.res.Resources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingViewModel.State

class BiometricSettingsPresenter(
    private val biometricSettingsInteractor: FingerprintEnablePrompt,
    private val resources: Resources
) : OnlineStatusPresenter {
    override val state = MutableStateFlow(State())

    private var isBiometricEnabled: Boolean = false
    fun getStateFlow(): MutableStateFlow<State> {
        return state
    }

    override fun load() {
        state.update {
            it.copy(titleResId = R.string.setting_biometric_title)
        }
        // The title is set first, then updateValues copies the state again, so both changes end up
        // in the state.
        updateValues(biometricSettingsInteractor.isPromptEnabled())
    }

    override fun select(
        value: Int,
        isSelected: Boolean,
        onComplete: () -> Unit,
    ) {
        // Value 1 enables biometrics, and any other value disables it, including the 0 of the
        // second item. onComplete runs right after and does not wait for anything.
        biometricSettingsInteractor.setBiometricEnabled(value == 1)
        onComplete()
    }

    fun updateValues(isBiometricEnabled: Boolean) {
        this.isBiometricEnabled = isBiometricEnabled
        // For example, true gives the value-1 item isSelected=true and the value-0 item false, so
        // exactly one of the two items is selected.
        val items = buildList {
            add(
                SettingSelectableValue(
                    resources.getString(R.string.setting_biometric_value_1),
                    value = 1,
                    isSelected = isBiometricEnabled
                )
            )
            add(
                SettingSelectableValue(
                    resources.getString(R.string.setting_finger_print_value_2),
                    value = 0,
                    isSelected = !isBiometricEnabled
                )
            )
        }
        // copy keeps the other fields, such as the title set in load, and clears isLoading.
        state.update {
            it.copy(
                isLoading = false,
                items = items,
            )
        }
    }
}
