/*
 * Drives a two-option selectable setting for hiding the age through a state flow. load sets the
 * title and description, fetches the current flag and fills the options. select sends a change
 * only when the picked value differs from the last one shown. The settings controller's callbacks
 * write their results back into the same state.
 */
package unnamed

import android.content.res.Resources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingViewModel

/**
 * The hidden-age setting: two options, hide (value 1) and show (value 0), as
 * OnlineStatusSettingPresenter drives the online status.
 */
class AgeSettingPresenter(
    private val settingsController: SettingsController,
    private val hasVipPermission: Boolean,
    private val resources: Resources
) : OnlineStatusPresenter {

    override val state: MutableStateFlow<SelectableSettingViewModel.State> =
        MutableStateFlow(SelectableSettingViewModel.State())

    /** The value shown last, so select can skip a request that changes nothing. */
    private var currentEnabled: Boolean = false

    /**
     * Caches the flag and rebuilds both options so that exactly one is selected. With isEnabled
     * true, value 1 is selected and value 0 is not. Loading also ends here.
     */
    private fun setEnabled(isEnabled: Boolean) {
        currentEnabled = isEnabled

        val optionList = listOf(
            SettingSelectableValue(
                resources.getString(R.string.setting_hide_age_value_1),
                isSelected = isEnabled,
                value = 1
            ),
            SettingSelectableValue(
                resources.getString(R.string.setting_hide_age_value_2),
                isSelected = !isEnabled,
                value = 0
            )
        )

        state.update {
            it.copy(
                isLoading = false,
                items = optionList
            )
        }
    }

    override fun load() {
        state.update {
            it.copy(
                descResId = R.string.setting_hide_age_description,
                titleResId = R.string.setting_hide_age_title
            )
        }

        settingsController.fetchAgeHidden(object : ProfileCallback<Boolean> {
            override fun onResponse(data: Boolean?) {
                // A null response counts as not hidden, so the show option is selected.
                setEnabled(data == true)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // Only users with VIP permission see the error; others get the options as if the
                // age were shown.
                if (hasVipPermission) {
                    state.update {
                        it.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                } else {
                    setEnabled(false)
                }
            }
        })
    }

    override fun select(value: Int, isSelected: Boolean, onComplete: () -> Unit) {
        state.update {
            it.copy(
                isLoading = true
            )
        }

        // Value 1 means hide; any other value, such as 0, is read as show.
        val selectedIsEnabled = value == 1

        // Picking the option already shown calls onComplete at once with no request. For example,
        // currentEnabled true with value 1 skips the controller.
        if (currentEnabled != selectedIsEnabled) {
            settingsController.setAgeVisibility(selectedIsEnabled, object : ProcessCallback {
                // On success only onComplete is called; neither the state nor currentEnabled is
                // updated here.
                override fun onSettingsChangeSuccess() {
                    onComplete.invoke()
                }

                // On failure loading is cleared, but onComplete is not called and currentEnabled
                // keeps its old value.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    state.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                }
            })
        } else {
            onComplete.invoke()
        }
    }
}
