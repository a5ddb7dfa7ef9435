/*
 * Presenter for the registration step of the cascade that hands the request to open the user
 * agreement to the navigator, passing its view along.
 */
package ru.lorrevio.client.v3.mvp.registration.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.RegistrationCascadeContract

class RegistrationCascadeRegistrationPresenter(
        view: RegistrationCascadeContract,
        private val navigator: Navigator
) : BaseLifecyclePresenter<RegistrationCascadeContract>(view), IRegistrationCascadeRegistrationPresenter {

    companion object {
        private val TAG = RegistrationCascadeRegistrationPresenter::class.java.simpleName
    }

    /**
     * Delegates straight to the navigator, keeping and checking no state first.
     */
    override fun openUserAgreement() {
        navigator.openUserAgreement(view)
    }
}
