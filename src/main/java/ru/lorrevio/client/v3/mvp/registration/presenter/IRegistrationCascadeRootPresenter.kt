/*
 * Lifecycle presenter contract for the cascade root that adds one call to open the user agreement.
 */
package ru.lorrevio.client.v3.mvp.registration.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IRegistrationCascadeRootPresenter : ILifecyclePresenter {

    fun openUserAgreement()
}
