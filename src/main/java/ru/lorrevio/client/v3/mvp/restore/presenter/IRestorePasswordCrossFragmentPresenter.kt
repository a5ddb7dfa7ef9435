/*
 * Presenter type for the cross fragment; it adds nothing beyond the lifecycle contract.
 */
package ru.lorrevio.client.v3.mvp.restore.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IRestorePasswordCrossFragmentPresenter : ILifecyclePresenter
