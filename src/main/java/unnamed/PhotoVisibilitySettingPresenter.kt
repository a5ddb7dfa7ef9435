/*
 * Loads the incognito flag through SettingsController and shows it in state as two selectable
 * options: hide with value 1 and show with value 0. load first sets the title and description,
 * then fetches the flag. setEnabled rebuilds the options and records the shown value in
 * currentEnabled, and select compares the choice with it to decide whether a request is needed.
 * Changes go out as setIncognitoFlag or clearIncognitoFlag.
 */
package unnamed

import android.content.res.Resources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.network.api.data.IMyIncognito
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingViewModel

/**
 * The hidden-photos setting (incognito): hide (value 1) or show (value 0). A missing answer shows
 * as not hidden.
 */
class PhotoVisibilitySettingPresenter(
    private val settingsController: SettingsController,
    private val resources: Resources
) : OnlineStatusPresenter {

    override val state: MutableStateFlow<SelectableSettingViewModel.State> =
        MutableStateFlow(SelectableSettingViewModel.State())

    /** The value shown last, so select can skip a request that changes nothing. */
    private var currentEnabled: Boolean = false

    /**
     * Sets both options at once so that exactly one is selected: true selects value 1 and false
     * selects value 0.
     */
    private fun setEnabled(isEnabled: Boolean) {
        currentEnabled = isEnabled

        val optionList = listOf(
            SettingSelectableValue(
                resources.getString(R.string.setting_hide_photo_value_1),
                isSelected = isEnabled,
                value = 1
            ),
            SettingSelectableValue(
                resources.getString(R.string.setting_hide_photo_value_2),
                isSelected = !isEnabled,
                value = 0
            )
        )

        // update applies the copy atomically to the StateFlow and keeps the title and description
        // that load set.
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
                descResId = R.string.setting_hide_photo_description,
                titleResId = R.string.setting_hide_photo_title
            )
        }

        // The answer arrives through this callback, and setEnabled ends loading from there.
        settingsController.fetchIncognito(object : ProfileCallback<IMyIncognito> {
            override fun onResponse(data: IMyIncognito?) {
                setEnabled(data?.isOn ?: false)
            }

            // On failure the options stay as they were and isError is raised.
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                state.update {
                    it.copy(
                        isLoading = false,
                        isError = true
                    )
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

        // Value 1 means hide, so select(1, ...) asks for incognito on and select(0, ...) asks for
        // it off.
        val selectedIsEnabled = value == 1

        // Example: with currentEnabled false, value 1 sends setIncognitoFlag, while value 0 calls
        // onComplete without a request.
        if (currentEnabled != selectedIsEnabled) {
            val callback = object : ProcessCallback {
                override fun onSettingsChangeSuccess() {
                    onComplete.invoke()
                }

                // On error only loading is cleared. onComplete is not called, so the caller is not
                // told that the change finished.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    state.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                }
            }
            if (selectedIsEnabled) {
                settingsController.setIncognitoFlag(callback)
            } else {
                settingsController.clearIncognitoFlag(callback)
            }
        } else {
            onComplete.invoke()
        }
    }
}
