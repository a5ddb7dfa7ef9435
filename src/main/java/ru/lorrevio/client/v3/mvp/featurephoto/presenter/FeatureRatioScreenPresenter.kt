package ru.lorrevio.client.v3.mvp.featurephoto.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.IFeatureRatioScreenView

class FeatureRatioScreenPresenter(
        view: IFeatureRatioScreenView
) : BaseLifecyclePresenter<IFeatureRatioScreenView>(view), IFeatureRatioScreenPresenter {

    companion object {
        private val TAG = FeatureRatioScreenPresenter::class.java.simpleName
    }

    override fun onAttach() {
        // The isFirstAttach guard keeps observeViewModel from running again when the view
        // re-attaches.
        if (isFirstAttach) {
            observeViewModel()
        }

    }

    private fun observeViewModel() {

    }

}
