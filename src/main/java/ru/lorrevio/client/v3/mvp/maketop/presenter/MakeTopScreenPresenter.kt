/*
 * Reports MakeTop showcase openings to analytics. onShowcaseOpened passes the event source to
 * sendStatistics, which sends a GET_UP_SHOWCASE open event through AnalyticsController. The
 * outcome is only logged, so neither success nor failure changes the view or any presenter state.
 */
package ru.lorrevio.client.v3.mvp.maketop.presenter

import javax.inject.Inject

import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import unnamed.StringResultCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.maketop.view.IMakeTopScreen

/**
 * Presenter that controls MakeTopScreen
 */
class MakeTopScreenPresenter @Inject constructor(
        view: IMakeTopScreen,
        private val analyticsController: AnalyticsController)
    : BaseLifecyclePresenter<IMakeTopScreen>(view), IMakeTopScreenPresenter {

    companion object {
        /**
         * The class's simple name, used as the log tag when a send fails.
         */
        private val TAG = MakeTopScreenPresenter::class.java.simpleName
    }

    override fun onShowcaseOpened(eventSource: CoubstatFromEvent) {
        sendStatistics(eventSource)
    }

    /**
     * The result arrives only through the callback below. Both branches just log, so a failed send
     * is not retried or shown to the user.
     */
    fun sendStatistics(eventSource: CoubstatFromEvent) {
        analyticsController.sendOpenEvent(CoubstatEventId.GET_UP_SHOWCASE, eventSource, object: StringResultCallback {
            override fun onSuccess(message: String?) {
                log("Coubstat event (open MakeTop showcase from " + eventSource.toString() + ") successfully sent")
            }

            // errorInfo is not read, even when it is non-null; only a fixed message is logged.
            override fun onError(errorInfo: ProcessErrorInfo?) {
                LogHelper.e(TAG, "Failed to send coubstat event")
            }
        })
    }
}
