/*
 * Links the selectable setting screen to its view model, read through the view on each access.
 * Observation setup runs only on the first attach, so reattaching never adds a second set of
 * observers.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.model.ISelectableSettingViewModel
import ru.lorrevio.client.v3.mvp.settings.view.ISelectableSettingScreen

class SelectableSettingScreenPresenter(view: ISelectableSettingScreen,) :
  BaseLifecyclePresenter<ISelectableSettingScreen>(view),
  ISelectableSettingScreenPresenter {

  private val viewModel: ISelectableSettingViewModel
    get() = view.viewModel

  override fun onAttach() {
    if (isFirstAttach()) {
      observeViewModel()
    }
  }

  private fun observeViewModel() {

  }

  companion object {
    /**
     * Holds the class's simple name.
     */
    private val TAG = SelectableSettingScreenPresenter::class.java.simpleName
  }
}
