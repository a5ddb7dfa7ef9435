/*
 * Marker contract for the encounters settings screen presenter; it adds nothing to
 * ILifecyclePresenter.
 */
package ru.lorrevio.client.v3.mvp.encounters.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IEncountersSettingsScreenPresenter : ILifecyclePresenter
