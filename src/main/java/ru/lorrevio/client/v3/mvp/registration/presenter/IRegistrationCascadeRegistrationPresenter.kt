/*
 * Lifecycle presenter contract that adds opening the user agreement from a cascade screen.
 */
package ru.lorrevio.client.v3.mvp.registration.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IRegistrationCascadeRegistrationPresenter : ILifecyclePresenter {

    fun openUserAgreement()
}
