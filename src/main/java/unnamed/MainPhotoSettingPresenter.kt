/*
 * Drives a selectable-setting state flow for the main photo mode. load sets the title and
 * description, fetches the mode and turns it into two options, or marks the state as an error.
 * select shows loading and sends a request only when the chosen mode differs from autoMode. The
 * caller's onComplete runs on success or when nothing changed; a failed write only clears loading.
 * autoMode is set only from the fetch, so it holds the loaded value, not the last selection.
 */
package unnamed

import android.content.res.Resources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.v6.MainPhotoChangingMode
import ru.lorrevio.client.v2.network.api.data.IMainPhotoChangingMode
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingViewModel

/**
 * The main photo mode setting: automatic (value 1) or manual (value 0) choice of the main photo.
 * A missing mode, or any but AUTO, shows as manual.
 */
class MainPhotoSettingPresenter(
    private val settingsController: SettingsController,
    private val resources: Resources
) : OnlineStatusPresenter {

    override val state: MutableStateFlow<SelectableSettingViewModel.State> =
        MutableStateFlow(SelectableSettingViewModel.State())

    /** The mode shown last, so select can skip a request that changes nothing. */
    private var autoMode: Boolean = false

    private fun setAutoMode(isAuto: Boolean) {
        autoMode = isAuto

        // Option value 1 means auto and 0 means manual; select maps them back the same way.
        val optionList = listOf(
            SettingSelectableValue(
                resources.getString(R.string.setting_main_photo_value_1),
                isSelected = isAuto,
                value = 1
            ),
            SettingSelectableValue(
                resources.getString(R.string.setting_main_photo_value_2),
                isSelected = !isAuto,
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
                descResId = R.string.setting_main_photo_description,
                titleResId = R.string.setting_main_photo_title
            )
        }

        settingsController.fetchMainPhotoMode(object : ProfileCallback<IMainPhotoChangingMode> {
            override fun onResponse(data: IMainPhotoChangingMode?) {
                setAutoMode(data?.mode == MainPhotoChangingMode.AUTO)
            }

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

    /**
     * Only 1 is treated as auto, so any other value counts as manual.
     */
    override fun select(value: Int, isSelected: Boolean, onComplete: () -> Unit) {
        state.update {
            it.copy(
                isLoading = true
            )
        }

        val selectedIsAuto = value == 1

        // Example: loaded as manual (autoMode false), tapping value 1 sends AUTO, while tapping
        // value 0 completes at once without a request.
        if (autoMode != selectedIsAuto) {
            settingsController.setMainPhotoMode(
                if (selectedIsAuto) MainPhotoChangingMode.AUTO else MainPhotoChangingMode.MANUAL,
                object : ProcessCallback {
                    override fun onSettingsChangeSuccess() {
                        onComplete.invoke()
                    }

                    // onComplete is not called here, and the items keep showing the earlier
                    // selection.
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
