/*
 * Presenter for the cascade root that hands the request to open the user agreement to the
 * navigator, passing its root view along.
 */
package ru.lorrevio.client.v3.mvp.registration.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.RegistrationCascadeRootView

class RegistrationCascadeRootPresenter(
        view: RegistrationCascadeRootView,
        private val navigator: Navigator
) : BaseLifecyclePresenter<RegistrationCascadeRootView>(view), IRegistrationCascadeRootPresenter {

    companion object {
        private val TAG = RegistrationCascadeRootPresenter::class.java.simpleName
    }

    /**
     * Delegates straight to the navigator, keeping and checking no state first.
     */
    override fun openUserAgreement() {
        navigator.openUserAgreement(view)
    }
}
