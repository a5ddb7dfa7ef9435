/*
 * Presenter for the feature-ratio screen that runs its view-model observation hook only when
 * isFirstAttach() reports true, so later attaches do nothing.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeatureRatioScreen

class FeatureRatioScreenPresenter(
        view: IFeatureRatioScreen
) : BaseLifecyclePresenter<IFeatureRatioScreen>(view), IFeatureRatioScreenPresenter {

    companion object {
        private val TAG = FeatureRatioScreenPresenter::class.java.simpleName
    }

    override fun onAttach() {
        if (isFirstAttach()) {
            observeViewModel()
        }

    }

    private fun observeViewModel() {

    }

}
