/*
 * Logs start-up timings from state kept in the companion object. startAppTracing sets both
 * timestamps the first time it runs. Each logStep then prints the seconds since that start and
 * since the previous step, and moves the previous-step mark.
 */
package unnamed

import android.util.Log
import java.text.DecimalFormat

/**
 * Logs the time of app start-up steps, measured from [startAppTracing]
 * and from the previous step.
 */
class StartupTracer {

    companion object {

        private const val TAG = "SimpleTracer"
        private var appStarted = false

        private var appStartTime = 0L
        private var lastMarkTime = appStartTime
        private val formatter = DecimalFormat("#.###")

        fun markStartTime() {
            appStartTime = System.currentTimeMillis()
            lastMarkTime = appStartTime
        }

        /**
         * Milliseconds become seconds with at most three decimals, e.g. 1234 gives 1.234 and 1500
         * gives 1.5, using the default locale's separator.
         */
        fun formatElapsed(time: Long) = formatter.format(time/1000.0)

        fun startAppTracing() {
            if (appStarted) {
                // Any call after the first only logs and keeps the original start time.
                logDebug("Concurent start request!")
            } else {
                markStartTime()
                appStarted = true
                Log.d(TAG, "0.000 : \uD83C\uDF61 _app_start BEGIN")
            }
        }

        fun logStep(msg: String) {
            val markTime = System.currentTimeMillis()
            val elapsed = markTime - lastMarkTime
            // Before startAppTracing both marks are 0, so both figures equal the current epoch
            // time in seconds.
            val globalElapsed = markTime - appStartTime
            lastMarkTime = markTime
            Log.d(TAG, "${formatElapsed(globalElapsed)} : (+${formatElapsed(elapsed)}) $msg")
        }
    }

}
