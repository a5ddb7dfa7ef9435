/*
 * Drives a two-option enable/disable setting for incognito visits, backed by SettingsController
 * and published through one MutableStateFlow. load sets the title and description, then fetches
 * the current value and builds the options. select marks the state as loading and calls the
 * controller only when the choice differs from the last known value. Every state change copies the
 * latest value inside a compareAndSet retry loop, so a concurrent change to another field is not
 * overwritten.
 */
package unnamed

import android.content.res.Resources
import java.util.Objects
import kotlinx.coroutines.flow.MutableStateFlow
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingViewModel

class IncognitoVisitsSettingPresenter(
    private val settingsController: SettingsController,
    private val hasVipPermission: Boolean,
    private val resources: Resources
) : OnlineStatusPresenter {

    private val viewState = MutableStateFlow(SelectableSettingViewModel.State())

    /**
     * Holds the last value applied by updateButtons, and select compares against it. It stays
     * false until the fetch in load answers.
     */
    private var isEnabled: Boolean = false

    private class SettingUpdateCallback(
        private val onComplete: () -> Unit,
        private val presenter: IncognitoVisitsSettingPresenter
    ) : ProcessCallback {
        /**
         * Only isLoading is cleared on failure; items keep their previous selection and isError is
         * not set.
         */
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            // state returns viewState itself, so this loop updates the presenter's own flow.
            val viewState = presenter.state
            do {
                val current = viewState.value
            } while (!viewState.compareAndSet(current, current.copy(isLoading = false)))
        }

        /**
         * This path neither clears isLoading nor updates isEnabled or the items; it only invokes
         * onComplete.
         */
        override fun onSettingsChangeSuccess() {
            onComplete()
        }
    }

    private fun updateButtons(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        // Enable carries value 1 and controlByVip, and disable carries 0. Exactly one of the two
        // is selected, matching isEnabled.
        val items = buildList {
            add(
                SettingSelectableValue(
                    name = Objects.requireNonNull(resources.getString(R.string.button_enable)),
                    isSelected = isEnabled,
                    value = 1,
                    controlByVip = true
                )
            )
            add(
                SettingSelectableValue(
                    name = Objects.requireNonNull(resources.getString(R.string.button_disable)),
                    isSelected = !isEnabled,
                    value = 0,
                )
            )
        }

        // Retry until the new state replaces the one it was built from
        do {
            val current = viewState.value
        } while (!viewState.compareAndSet(
                current,
                current.copy(
                    isLoading = false,
                    items = items
                )
            )
        )
    }

    override fun select(value: Int, isSelected: Boolean, onComplete: () -> Unit) {
        // Loading is flagged before deciding whether a change is needed, so it is set on both
        // branches below.
        do {
            val current = viewState.value
        } while (!viewState.compareAndSet(current, current.copy(isLoading = true)))

        // Only 1 means enable. For example, select(0, …) while isEnabled is true calls
        // setInvisibleMode(false, …), while select(1, …) when already enabled skips the controller
        // and calls onComplete at once.
        val enable = value == 1
        if (isEnabled != enable) {
            settingsController.setInvisibleMode(
                enable,
                SettingUpdateCallback(onComplete, this)
            )
        } else {
            onComplete()
        }
    }

    /**
     * The getter hands out the same flow instance that every update loop mutates.
     */
    override val state: MutableStateFlow<SelectableSettingViewModel.State> get() = viewState

    override fun load() {
        do {
            val current = viewState.value
        } while (!viewState.compareAndSet(
                current,
                current.copy(
                    titleResId = R.string.visitors_incognito,
                    descResId = R.string.setting_hide_visits_desc
                )
            )
        )
        settingsController.fetchInvisibleEnabled(object : ProfileCallback<Boolean> {
            override fun onResponse(data: Boolean?) {
                // A null response counts as disabled, since only true enables.
                updateButtons(data == true)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // A failed fetch shows an error only with VIP permission. Without it, the options
                // are shown with disable selected.
                if (hasVipPermission) {
                    do {
                        val current = viewState.value
                    } while (!viewState.compareAndSet(
                            current,
                            current.copy(
                                isLoading = false,
                                isError = true
                            )
                        )
                    )
                } else {
                    updateButtons(false)
                }
            }
        })
    }

}
