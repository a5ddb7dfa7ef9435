/*
 * Presenter for the settings links list screen: on attach it runs its view-model setup once,
 * reading the view model through the view it was built with.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsLinksListScreen
import ru.lorrevio.client.v3.mvp.settings.model.ISettingsLinksListViewModel

class SettingsLinksListScreenPresenter(
        val navigator: Navigator,
        view: ISettingsLinksListScreen
) : BaseLifecyclePresenter<ISettingsLinksListScreen>(view), ISettingsLinksListScreenPresenter {

    companion object {

        private val TAG = SettingsLinksListScreenPresenter::class.java.simpleName
    }

    override fun onAttach() {
        // Setup runs only when isFirstAttach() is true, so later onAttach calls do nothing here.
        if (isFirstAttach()) {

            observeViewModel()
        }
    }

    /**
     * This is a getter, not a stored field: each read goes back to view.viewModel.
     */
    private val viewModel: ISettingsLinksListViewModel get() = view.viewModel

    private fun observeViewModel() {

    }
}
