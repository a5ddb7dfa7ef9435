/*
 * Presenter for a single stream screen. It runs its view-model observation step once, on the first
 * attach. It opens the gifts showcase through the navigator, tagged with the STREAM_VIEW source
 * and the given streamer, stream and sales caller.
 */
package ru.lorrevio.client.v3.mvp.stream.presenter

import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.stream.model.IViewStreamViewModel
import ru.lorrevio.client.v3.mvp.stream.view.IViewStreamScreen

class ViewStreamScreenPresenter(
    view: IViewStreamScreen,
    private val navigator: Navigator
) : BaseLifecyclePresenter<IViewStreamScreen>(view), IViewStreamScreenPresenter {

    companion object {
        private val TAG = ViewStreamScreenPresenter::class.java.simpleName
    }

    private val viewModel: IViewStreamViewModel
        get() = view.viewModel

    override fun onAttach() {
        // The first-attach check keeps re-attaching the view from repeating observation.
        if (isFirstAttach()) {
            observeViewModel()
        }
    }

    private fun observeViewModel() {
    }

    /**
     * The source is always STREAM_VIEW here, and the caller's sales caller is passed through by
     * name.
     */
    override fun openGiftsShowcase(streamerId: Int, streamId: Int, caller: SalesCaller) {
        navigator.openGiftsShowcase(
            view,
            streamerId,
            CoubstatFromEvent(CoubstatEventSource.STREAM_VIEW),
            streamId,
            caller = caller
        )
    }
}
