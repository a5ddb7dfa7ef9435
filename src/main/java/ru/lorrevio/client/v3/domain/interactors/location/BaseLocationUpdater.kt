package ru.lorrevio.client.v3.domain.interactors.location

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import ru.lorrevio.client.util.formatAs
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v3.domain.interactors.location.ILocationUpdater.LocationCallback as Callback
import ru.lorrevio.client.v3.domain.interactors.location.ILocationUpdater.Priority

/**
 * Base implementation of ILocationUpdater. Contains common logic for all implementations
 *
 */
abstract class BaseLocationUpdater : ILocationUpdater {
    companion object {

        const val TAG = "LOCATION"

        /**
         * 120000 ms. A fix more than this far apart in time from the other one wins or loses on
         * age alone, before accuracy is compared.
         */
        const val TWO_MINUTES = 1000L * 60 * 2

        const val MAX_UPDATES = 2

        // after this time we have to respond with last known location
        const val TIMEOUT = 3000L
    }

    private var callback: Callback? = null

    private var lastLocation: Location? = null

    private var timeoutTimer = Timer()

    private var updatesLeft = MAX_UPDATES

    private var started = false
    var currPriority = Priority.FAST

    /**
     * FINE gets twice the wait and twice the update count, since more fixes are accepted before
     * completing.
     */
    private val timeoutFactor: Int
        get() = if (currPriority == Priority.FINE) 2 else 1

    /**
     * Method called when long operation was not completed before timeout occurred
     */
    private fun onTimeout() {
        debug(this, TAG, "On TimeOut. Best known for now: $lastLocation")
        deliverResult(lastLocation, true)
    }

    private fun startTimeoutTimer() {
        val h = Handler(Looper.getMainLooper())

        // A cancelled java.util.Timer cannot be rescheduled, so each start replaces it with a
        // fresh Timer.
        timeoutTimer.cancel()
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The TimerTask runs on the Timer's own thread. Posting to the main looper makes
                // onTimeout and deliverResult run on the same thread as the location callbacks.
                h.post(object : Runnable {
                    override fun run() {
                        if (!started) return
                        // Cancelling inside the task also ends the Timer's background thread once
                        // it has fired.
                        timeoutTimer.cancel()
                        onTimeout()
                    }
                })
            }
        }, TIMEOUT * timeoutFactor)
        timeoutTimer = timer
    }

    /**
     * Determines whether the first Location is better than second

     * @param first  Location
     * *
     * @param second Location
     * *
     * @return true if first Location is preferred over second
     */
    fun isFirstBetterLocation(first: Location?, second: Location?): Boolean {

        // if either location is missing, the first one is treated as better
        if (first == null || second == null) {
            return true
        }

        val timeDelta = first.time - second.time
        val isSignificantlyNewer = timeDelta > TWO_MINUTES
        val isSignificantlyOlder = timeDelta < -TWO_MINUTES
        // isNewer True if the `timeDelta` is positive
        val isNewer = timeDelta > 0

        // if it's been more than two minutes since the current location, use the new location
        // because the user has likely moved
        if (isSignificantlyNewer) {
            return true
            // If the new location is more than two minutes older, it must be worse
        } else if (isSignificantlyOlder) {
            return false
        }

        // Check whether the new location fix is more or less accurate
        val accuracyDelta = (first.accuracy - second.accuracy).toInt()

        // isLessAccurate True if the new provider will result in a less accurate fix
        val isLessAccurate = accuracyDelta > 0
        // isMoreAccurate True if the new provider will result in a more accurate fix
        val isMoreAccurate = accuracyDelta < 0
        // isSignificantlyLessAccurate True if the new provider will result in a significantly less accurate fix
        val isSignificantlyLessAccurate = accuracyDelta > 200

        // Check if the old and new location are from the same provider
        val isFromSameProvider = isSameProvider(first.provider, second.provider)

        // Determine location quality using a combination of timeliness and accuracy
        return if (isMoreAccurate) {
            true
        } else if (isNewer && !isLessAccurate) {
            true
        } else isNewer && !isSignificantlyLessAccurate && isFromSameProvider
    }

    /**
     * Called when new location has received. Decides what to do with it

     * @param location received
     */
    fun onLocationUpdated(location: Location) {
        debug(this, TAG, "onLocationUpdated[$updatesLeft]: $location, \noldLocation: $lastLocation")
        debug(this, TAG, "Location was taken at " + Date(location.time).formatAs("yyyy.MM.dd @ HH:mm:ss") + " (" + (System.currentTimeMillis() - location.time) / 60000L + " minutes ago)")

        // The stored fix is kept only while it beats the new one. Argument order matters, because
        // the method answers "is first better".
        if (lastLocation == null || !isFirstBetterLocation(lastLocation, location)) {
            debug(this, TAG, "Set new location $location")
            lastLocation = location
        }

        // do not wait for more responses if we've had enough updates
        if (--updatesLeft == 0) {
            debug(this, TAG, "There is no updates left. Complete")
            deliverResult(lastLocation, false)
        }
    }

    /**
     * Cleans all resources.
     * Note that after this method was called 'resumeLocationUpdates' can still be called

     */
    override fun reset() {
        updatesLeft = 2
        callback = null
        stopLocationUpdates()
    }

    /**
     * Start to find new location considering given priority
     *
     * If method was already resumed and has not paused yet, the logic is unchanged.
     * All callbacks and parameters (such as priority) will be applied
     *
     * @param callback ILocationUpdater.Callback
     * *
     * @param priority Priority
     */
    override fun startLocationUpdates(context: Context, priority: Priority, callback: Callback) {
        debug(this, TAG, "Resume locatoin updates with priority: $priority")

        // Callback, priority and provider are refreshed on every call. The timer and the update
        // count are set only on the first start, until stopLocationUpdates is called.
        this.callback = callback
        currPriority = priority
        prepareLocationRequest(context)

        if (!started) {
            updatesLeft = MAX_UPDATES * timeoutFactor
            startTimeoutTimer()
            startLocationRequests()
            started = true
        }
    }

    /**
     * Stop listen for location updates.
     * Call this method when you don't need updated locations anymore

     */
    override fun stopLocationUpdates() {
        timeoutTimer.cancel()
        stopLocationRequests()
        started = false
    }

    /**
     * Delivers result to client callback

     * @param location received
     * *
     * @param byTimeout True if result was delivered by timeout event
     */
    private fun deliverResult(location: Location?, byTimeout: Boolean) {
        // Stopping first clears started and cancels the timer. This keeps a late timeout or update
        // from delivering a second result during the stop.
        stopLocationUpdates()

        debug(this, TAG, "Send result to client. Location: " + location + ", by timeout: " + byTimeout)
        callback?.onLocationReceived(location, byTimeout)
    }

    /**
     * Should prepare data to start geolocation receiving

     * @param context Context
     */
    abstract fun prepareLocationRequest(context: Context)

    /**
     * Should start geolocation receiving
     */
    abstract fun startLocationRequests()

    /**
     * Should stop geolocation receiving
     */
    abstract fun stopLocationRequests()

    private fun isSameProvider(provider1: String?, provider2: String?): Boolean {
        // Two null providers count as the same provider.
        return if (provider1 == null) {
            provider2 == null
        } else provider1 == provider2
    }
}
