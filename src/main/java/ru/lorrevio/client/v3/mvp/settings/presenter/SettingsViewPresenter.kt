/*
 * Presenter for the settings view that has no logic beyond its attach hook. It runs its setup only
 * when isFirstAttach() is true and reads SettingsViewModel from the view on each access.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsView
import unnamed.SettingsViewModel

class SettingsViewPresenter(
        view: ISettingsView
) : BaseLifecyclePresenter<ISettingsView>(view), ISettingsViewPresenter {

    companion object {

        private val TAG = SettingsViewPresenter::class.java.simpleName
    }

    override fun onAttach() {
        if (isFirstAttach()) {

            observeViewModel()
        }
    }

    private val viewModel: SettingsViewModel get() = view.viewModel

    private fun observeViewModel() {

    }

}
