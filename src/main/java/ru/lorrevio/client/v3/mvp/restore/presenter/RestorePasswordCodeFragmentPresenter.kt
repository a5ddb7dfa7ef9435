/*
 * Runs a main-thread countdown that keeps the view's confirm button disabled for 30 one-second
 * ticks after attach, then enables it. The runnable reposts itself through the handler while
 * isTimerRunning is true. onDetach removes the pending post so that no tick reaches a detached
 * view.
 */
package ru.lorrevio.client.v3.mvp.restore.presenter

import android.os.Handler

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import android.os.Looper
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordCodeScreen

class RestorePasswordCodeFragmentPresenter(view: IRestorePasswordCodeScreen)
    : BaseLifecyclePresenter<IRestorePasswordCodeScreen>(view), IRestorePasswordCodeFragmentPresenter{

    companion object {

        private val TAG = RestorePasswordCodeFragmentPresenter::class.java.simpleName

        /**
         * Delay between ticks in milliseconds, as postDelayed expects.
         */
        private const val TIMER_DELAY = 1000

        private const val TIMER_PERIOD = 30
    }

    private var currentPeriod: Int = 0

    private var isTimerRunning: Boolean = false

    private val handler: Handler = Handler(Looper.getMainLooper())

    // Counts down the seconds until the confirm button is enabled again
    private val mTimerTask: Runnable = object: Runnable {

        override fun run() {
            // Worked example: the first run shows 30 and raises currentPeriod to 1, and the 30th
            // run shows 1. The 31st run finds currentPeriod at 30, so it enables the button with 0
            // and stops.
            if (currentPeriod < TIMER_PERIOD && isTimerRunning) {
                view.updateConfirmBtnState(false, TIMER_PERIOD - currentPeriod)
                currentPeriod++
                handler.postDelayed(this, TIMER_DELAY.toLong())
            } else {
                view.updateConfirmBtnState(true, 0)
                stopTimer()
            }
        }
    }

    override fun onAttach() {
        super.onAttach()
        startTimer()
    }

    override fun onDetach() {
        super.onDetach()
        stopTimer()
    }

    override fun startTimer() {
        // Guarded so that a second call while the timer runs does not post a second runnable,
        // which would double the tick rate.
        if (!isTimerRunning) {
            currentPeriod = 0
            isTimerRunning = true
            handler.post(mTimerTask)
        }
    }

    private fun stopTimer() {
        if (isTimerRunning) {
            isTimerRunning = false
            handler.removeCallbacks(mTimerTask)
        }
    }

}
