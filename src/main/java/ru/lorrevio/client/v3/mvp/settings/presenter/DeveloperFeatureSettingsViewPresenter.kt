package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.model.IDeveloperSettingsViewModel
import unnamed.DeveloperFeatureSettingsView

class DeveloperFeatureSettingsViewPresenter(view: DeveloperFeatureSettingsView) :
    BaseLifecyclePresenter<DeveloperFeatureSettingsView>(view), IDeveloperFeatureSettingsViewPresenter {

    companion object {
        private val TAG: String = DeveloperFeatureSettingsViewPresenter::class.java.simpleName
    }

    //Get access for view model of current view
    private val viewModel: IDeveloperSettingsViewModel
        get() = view.viewModel

    /**
     * The view model is read from the view on each access. Observing it only on the first attach
     * stops re-attaches from registering observers again.
     */
    override fun onAttach() {
        if (isFirstAttach()) { //Observe the view model only on the first attach
            observeViewModel()
        }
    }

    private fun observeViewModel() {
    }
}
