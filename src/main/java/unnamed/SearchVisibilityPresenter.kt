/*
 * Drives the selectable setting for profile search visibility through one shared MutableStateFlow.
 * load sets the title and description, then asks the settings controller for the current
 * visibility. A reply rebuilds the three options and clears loading, and an error sets isError.
 * select marks the state as loading and sends a change only when the picked value differs from
 * selectedVisibility. SearchVisibilityCallback then clears loading on error or runs onComplete on
 * success. Every state change uses a compareAndSet retry loop, so concurrent updates are not lost.
 */
package unnamed

import android.content.res.Resources
import kotlinx.coroutines.flow.MutableStateFlow
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.settings.SearchVisibility
import ru.lorrevio.client.v2.network.api.data.ISearchVisibilityStatus
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingViewModel

class SearchVisibilityPresenter(
  private val settingsController: SettingsController,
  private val resources: Resources,
) : OnlineStatusPresenter {

  /**
   * This is the ordinal of the visibility last shown, and select compares against it. It starts as
   * ALL until a reply arrives.
   */
  private var selectedVisibility: Int = SearchVisibility.ALL.ordinal

  override val state: MutableStateFlow<SelectableSettingViewModel.State> =
    MutableStateFlow(SelectableSettingViewModel.State())

  override fun load() {
    do {
      val current = state.value
    } while (!state.compareAndSet(current, current.copy(titleResId = R.string.settings_list_hide_profile, descResId = R.string.settings_hide_profile_desc)))

    settingsController.fetchSearchVisibility(object : ProfileCallback<ISearchVisibilityStatus> {
      override fun onResponse(data: ISearchVisibilityStatus) {
        // A reply with a null visibility is treated as ALL.
        val statusVisibility = data.searchVisibility ?: SearchVisibility.ALL
        updateVisibility(statusVisibility)
      }

      override fun onError(processErrorInfo: ProcessErrorInfo?) {
        do {
          val current = state.value
        } while (!state.compareAndSet(current, current.copy(isLoading = false, isError = true)))
      }
    })
  }

  override fun select(value: Int, isSelected: Boolean, onComplete: () -> Unit) {
    do {
      val current = state.value
    } while (!state.compareAndSet(current, current.copy(isLoading = true)))
    // value is used as an index into SearchVisibility.entries, so it must be a valid ordinal. When
    // it equals the current one, no request is sent and onComplete runs at once.
    if (selectedVisibility != value) {
      settingsController.setSearchVisibility(SearchVisibility.entries[value], SearchVisibilityCallback(onComplete, this))
    } else {
      onComplete()
    }
  }

  fun updateVisibility(visibility: SearchVisibility) {
    showVisibilityOptions(visibility)
  }

  private fun showVisibilityOptions(currentValue: SearchVisibility) {
    selectedVisibility = currentValue.ordinal
    val list = buildList<SettingSelectableValue> {
      add(SettingSelectableValue(
        name = resources.getString(R.string.setting_hide_profile_value_1),
        isSelected = SearchVisibility.NOBODY == currentValue,
        value = SearchVisibility.NOBODY.ordinal))
      add(SettingSelectableValue(
        name = resources.getString(R.string.setting_hide_profile_value_2),
        isSelected = SearchVisibility.AUTH == currentValue,
        value = SearchVisibility.AUTH.ordinal
      ))
      add(SettingSelectableValue(
        name = resources.getString(R.string.setting_hide_profile_value_3),
        isSelected = SearchVisibility.ALL == currentValue || SearchVisibility.VERIFIED == currentValue,
        value = SearchVisibility.ALL.ordinal
      ))
    }

    do {
      val current = state.value
    } while (!state.compareAndSet(current, current.copy(isLoading = false, items = list)))
  }

  private class SearchVisibilityCallback(
    private val onComplete: () -> Unit,
    private val presenter: SearchVisibilityPresenter,
  ): ProcessCallback {
    /**
     * Only isLoading is cleared here, and onComplete is not called on error.
     */
    override fun onError(processErrorInfo: ProcessErrorInfo?) {
      do {
        val current = presenter.state.value
      } while (!presenter.state.compareAndSet(current, current.copy(isLoading = false)))
    }

    override fun onSettingsChangeSuccess() {
      onComplete()
    }
  }
}
