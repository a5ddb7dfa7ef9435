/*
 * Coordinates the gift showcase screen. Once the view model reports that its params are ready, the
 * presenter loads the profile, calls retry and sends statistics, in that order. The params
 * observer is registered only on the first attach. The retry action delegates to the view model's
 * retry, and the diamonds menu opens the diamonds showcase.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.showcase.model.IGiftShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.view.IGiftShowcaseScreen

class GiftShowcaseScreenPresenter @Inject constructor(
        view: IGiftShowcaseScreen,
        private val navigator: Navigator
): BaseLifecyclePresenter<IGiftShowcaseScreen>(view),
        IGiftShowcaseScreenPresenter {

    companion object {
        private val tag = GiftShowcaseScreenPresenter::class.java.simpleName
    }

    override fun onAttach() {
        if (isFirstAttach()) {
            observeParamsReady()
        }
    }

    val viewModel: IGiftShowcaseViewModel
        get() = view.getViewModel()

    private fun retryLoading() {
        viewModel.retry()
    }

    override fun onRetry() {
        retryLoading()
    }

    private fun observeParamsReady() {
        // Every emission of paramsReady repeats all three calls, so new params cause another
        // profile load and another statistics send.
        viewModel.paramsReady.observe(lifecycle, Observer {
            viewModel.loadProfile()
            viewModel.retry()
            viewModel.sendStatistics()
        })
    }

    override fun onDiamondsMenuClicked() {
        navigator.openDiamondsShowcase(view)
    }

    override fun onPageChanged(position: Int) {
    }
}
