package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.DeveloperEndpointSettingsView

/**
 * Lifecycle presenter for DeveloperEndpointSettingsView. It declares only a TAG.
 */
class DeveloperEndpointSettingsViewPresenter(
    view: DeveloperEndpointSettingsView
) : BaseLifecyclePresenter<DeveloperEndpointSettingsView>(view), IDeveloperEndpointSettingsViewPresenter {

    companion object {
        private val TAG: String = DeveloperEndpointSettingsViewPresenter::class.java.simpleName
    }
}
