/*
 * Presents the two-option setting that hides the online or last-access status. load() sets the
 * title and description, then fetches the current value through SettingsController. setEnabled()
 * turns that value into the option list and remembers it. select() sends a change only when the
 * choice differs from the remembered value, and routes the result through OnlineStatusCallback.
 */
package unnamed

import android.content.res.Resources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingViewModel

class OnlineStatusSettingPresenter(
    private val settingsController: SettingsController,
    private val hasVipPermission: Boolean,
    private val resources: Resources
) : OnlineStatusPresenter {

    /**
     * A single state flow that both this presenter and OnlineStatusCallback update with copy().
     */
    override val state: MutableStateFlow<SelectableSettingViewModel.State> =
        MutableStateFlow(SelectableSettingViewModel.State())

    /**
     * Holds the value last shown, which select() compares against to skip requests that would
     * change nothing.
     */
    private var currentEnabled: Boolean = false

    /**
     * Exactly one option ends up selected: the value-1 SectionHeader entry when enabled, or the
     * value-0 entry otherwise.
     */
    private fun setEnabled(isEnabled: Boolean) {
        currentEnabled = isEnabled

        val optionList = listOf(
            SettingSelectableValue(
                resources.getString(R.string.settings_hide_title),
                isSelected = isEnabled,
                value = 1,
                type = SettingSelectableValue.Type.SectionHeader
            ),
            SettingSelectableValue(
                resources.getString(R.string.setting_hide_online_status_value_2),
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
                descResId = R.string.setting_hide_online_status_desc,
                titleResId = R.string.setting_hide_online_status_title
            )
        }

        settingsController.fetchLastAccessHidden(object : ProfileCallback<Boolean> {
            override fun onResponse(data: Boolean?) {
                // A null response counts as disabled.
                setEnabled(data == true)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // With VIP permission a fetch failure shows the error state. Without it, the
                // setting is simply shown as disabled.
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

        // For example, with currentEnabled false, choosing value 1 sends a request to enable,
        // while choosing 0 calls onComplete directly.
        val selectedIsEnabled = value == 1

        if (currentEnabled != selectedIsEnabled) {
            settingsController.setLastAccessTimeVisibility(selectedIsEnabled, OnlineStatusCallback(
                    onComplete = onComplete,
                    presenter = this@OnlineStatusSettingPresenter
                ))
        } else {
            onComplete.invoke()
        }
    }
}
