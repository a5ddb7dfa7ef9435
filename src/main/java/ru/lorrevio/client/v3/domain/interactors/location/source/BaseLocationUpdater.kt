package ru.lorrevio.client.v3.domain.interactors.location.source

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import ru.lorrevio.client.util.formatAs
import unnamed.logVerboseGroup

abstract class BaseLocationUpdater : ILocationUpdater {

    private var callback: ILocationUpdater.LocationCallback? = null

    private var started: Boolean = false
    private var lastLocation: Location? = null
    /**
     * A cancelled java.util.Timer cannot schedule again, so scheduleTimeout always replaces it
     * with a new one.
     */
    private var timeoutTimer: Timer = Timer()

    private var updatesLeft = 2

    var priority = ILocationUpdater.Priority.FAST
        private set

    override fun startLocationUpdates(context: Context, priority: ILocationUpdater.Priority, callback: ILocationUpdater.LocationCallback) {
        logVerboseGroup(this, "LOCATION", "Resume locatoin updates with priority: " + priority)
        this.callback = callback
        this.priority = priority
        startProvider(context)

        // A repeated start only swaps callback and priority; the update count and timeout from the
        // first start keep running.
        if (!started) {
            // The priority is set before this, so FAST waits for 2 updates and FINE for 4.
            updatesLeft = accuracyFactor * 2
            scheduleTimeout()
            requestUpdates()
            started = true
        }
    }

    /**
     * Updates stop before the callback runs, and the callback is cleared so one start delivers at
     * most one result.
     */
    private fun sendResult(location: Location?, byTimeOut: Boolean) {
        stopLocationUpdates()
        logVerboseGroup(this, "LOCATION", "Send result to client. Location: " + location + ", by timeout: " + byTimeOut)
        callback?.onLocation(location, byTimeOut)
        callback = null
    }

    private val accuracyFactor: Int
        get() = if (priority == ILocationUpdater.Priority.FINE) 2 else 1

    abstract fun requestUpdates()
    abstract fun startProvider(context: Context)
    open fun getBaseInterval() = 3000L
    private fun scheduleTimeout() {
        val handler = Handler(Looper.getMainLooper())
        timeoutTimer.cancel()
        timeoutTimer = Timer().apply {
            schedule(
                TimeoutTask(handler, this@BaseLocationUpdater),
                getBaseInterval() * accuracyFactor
            )
        }
    }

    protected fun isBetterLocation(location: Location?, currentBestLocation: Location?): Boolean {
        if (currentBestLocation == null || location == null) {
            // A new location is always better than no location
            return true
        }

        // Check whether the new location fix is newer or older
        val timeDelta = location.time - currentBestLocation.time
        // TWO_MINUTES is 120000 ms; a fix more than that newer wins regardless of accuracy.
        val isSignificantlyNewer = timeDelta > TWO_MINUTES
        val isSignificantlyOlder = timeDelta < -TWO_MINUTES
        val isNewer = timeDelta > 0

        // If it's been more than two minutes since the current location, use the new location
        // because the user has likely moved
        if (isSignificantlyNewer) {
            return true
            // If the new location is more than two minutes older, it must be worse
        } else if (isSignificantlyOlder) {
            return false
        }

        // Check whether the new location fix is more or less accurate
        val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
        val isLessAccurate = accuracyDelta > 0
        val isMoreAccurate = accuracyDelta < 0
        val isSignificantlyLessAccurate = accuracyDelta > 200

        // Check if the old and new location are from the same provider
        val isFromSameProvider = isSameProvider(location.provider, currentBestLocation.provider)

        // Determine location quality using a combination of timeliness and accuracy
        return if (isMoreAccurate) {
            true
        } else if (isNewer && !isLessAccurate) {
            true
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            true
        } else false
    }

    /** Checks whether two providers are the same  */
    private fun isSameProvider(provider1: String?, provider2: String?): Boolean {
        // Two null providers count as the same provider.
        return if (provider1 == null) {
            provider2 == null
        } else provider1 == provider2
    }

    abstract fun stopProvider()

    /**
     * This stops the provider and clears started; updatesLeft goes back to the FAST count of
     * 2.
     */
    override fun reset() {
        updatesLeft = 2
        callback = null
        stopLocationUpdates()
        timeoutTimer.cancel()
    }

    override fun stopLocationUpdates() {
        if (!started) {
            return
        }
        timeoutTimer.cancel()
        stopProvider()
        started = false
    }

    protected fun onLocationUpdated(location: Location) {
        logVerboseGroup(
            this,
            "LOCATION",
            "onLocationUpdated[" + updatesLeft + "]: " + location + ", \noldLocation: " + lastLocation
        )
        val time = System.currentTimeMillis() - location.time
        logVerboseGroup(
            this,
            "LOCATION",
            "Location was taken at " + Date(location.time).formatAs("yyyy.MM.dd @ HH:mm:ss") + " (" + time / (1000 * 60) + " minutes ago)"
        )
        // The arguments are (stored, new): the new fix replaces the stored one unless the stored
        // one is judged better.
        if (lastLocation == null || !isBetterLocation(lastLocation, location)) {
            logVerboseGroup(this, "LOCATION", "Set new location $location")
            lastLocation = location
        }
        // Every update counts down, whether or not it was kept.
        updatesLeft--
        if (updatesLeft == 0) {
            logVerboseGroup(this, "LOCATION", "There is no updates left. Complete")
            sendResult(lastLocation, false)
        }
    }

    protected fun onTimeout() {
        logVerboseGroup(this, "LOCATION", "On TimeOut. Best known for now: $lastLocation")
        sendResult(lastLocation, true)
    }

    private class TimeoutTask(private val handler: Handler, private val updater: BaseLocationUpdater) : TimerTask() {
        override fun run() {
            // The Timer thread hands off to the main looper, so onTimeout runs on the same thread
            // as listener updates.
            handler.post {
                updater.apply {
                    timeoutTimer.cancel()
                    onTimeout()
                }
            }
        }
    }

    private companion object {
        private const val TWO_MINUTES = 1000 * 60 * 2
    }
}
