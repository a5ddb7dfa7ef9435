/*
 * Presenter contract for developer settings; adds nothing to the lifecycle presenter.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IDeveloperSettingsViewPresenter : ILifecyclePresenter
