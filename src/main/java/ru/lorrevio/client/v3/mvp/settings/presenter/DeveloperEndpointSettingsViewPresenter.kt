/*
 * Connects an IDeveloperEndpointSettingsView to BaseLifecyclePresenter and the
 * IDeveloperEndpointSettingsViewPresenter contract. It overrides nothing, so all lifecycle
 * handling comes from the base class.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.IDeveloperEndpointSettingsView

/**
 * Lifecycle presenter for IDeveloperEndpointSettingsView. It declares only a TAG.
 */
class DeveloperEndpointSettingsViewPresenter(
    view: IDeveloperEndpointSettingsView
) : BaseLifecyclePresenter<IDeveloperEndpointSettingsView>(view), IDeveloperEndpointSettingsViewPresenter {

    companion object {
        private val TAG: String = DeveloperEndpointSettingsViewPresenter::class.java.simpleName
    }
}
