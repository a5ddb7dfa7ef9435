/*
 * Feature-ratio screen presenter contract, adding nothing to ILifecyclePresenter.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IFeatureRatioScreenPresenter : ILifecyclePresenter
