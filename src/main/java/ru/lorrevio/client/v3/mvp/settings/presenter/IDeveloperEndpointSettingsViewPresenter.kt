/*
 * Marker contract for the developer endpoint settings presenter, declaring no members of its own.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IDeveloperEndpointSettingsViewPresenter : ILifecyclePresenter
