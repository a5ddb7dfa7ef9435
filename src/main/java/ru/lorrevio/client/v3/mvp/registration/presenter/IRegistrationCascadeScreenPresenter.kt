/*
 * Contract for the cascade screen presenter that adds nothing to the lifecycle presenter calls.
 */
package ru.lorrevio.client.v3.mvp.registration.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IRegistrationCascadeScreenPresenter : ILifecyclePresenter {
}
