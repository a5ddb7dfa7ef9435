/*
 * Routes every location request either to the Play services fused updater or to the native
 * updater, behind a single ILocationUpdater. When proprietary software is reported available and
 * no check has run yet, the first start or single request asks the fused updater about
 * availability and makes the real call from its callback. The answer is cached in proprietaryCheck
 * for all later calls. Until that answer arrives, and whenever the check reports false, the native
 * updater serves requests. stopCount lets a deferred start be dropped if a stop arrived while the
 * check was pending.
 */
package ru.lorrevio.client.location

import android.content.Context

import ru.lorrevio.client.v3.domain.interactors.location.source.ILocationUpdater
import ru.lorrevio.client.v3.domain.interactors.location.source.NativeLocationUpdater

import unnamed.IcuLogger
import unnamed.ProprietarySoftInformation

class CompatableLocationUpdater(
    private val proprietarySoftInformation: ProprietarySoftInformation,
    private val nativeUpdater: NativeLocationUpdater,
    private val proprioretaryUpdater: GooglePlayLocationUpdater
) : ILocationUpdater {
    private enum class ProprioretaryCheck {
        UNCHEKED,
        SUPPORTED,
        UNSUPPORTED
    }

    /**
     * Leaves UNCHEKED only inside an availability callback and is never set back, not even by
     * reset, so once decided the choice holds for this instance.
     */
    private var proprietaryCheck = ProprioretaryCheck.UNCHEKED

    /**
     * Only compared against a snapshot, never read as a total.
     */
    private var stopCount = 0

    override fun startLocationUpdates(context: Context, priority: ILocationUpdater.Priority, callback: ILocationUpdater.LocationCallback) {
        if (isProprietaryAvailable() && proprietaryCheck == ProprioretaryCheck.UNCHEKED) {
            // Example: stopCount is 0 here; a stopLocationUpdates call during the check makes it
            // 1, the callback sees 0 != 1 and does not start updates.
            val stopsBefore = stopCount
            proprioretaryUpdater.checkAvailability(context, object : GooglePlayLocationUpdater.AvailabilityCallback {
                override fun onAvailabilityChecked(available: Boolean) {
                    log("Proprioretary checked. Available: $available")
                    proprietaryCheck = if (available) ProprioretaryCheck.SUPPORTED else ProprioretaryCheck.UNSUPPORTED
                    if (stopsBefore == stopCount) {
                        // Chosen after proprietaryCheck is set, so SUPPORTED routes this start to
                        // the fused updater.
                        getCurrentUpdater().startLocationUpdates(context, priority, callback)
                    }
                }
            })
        } else {
            getCurrentUpdater().startLocationUpdates(context, priority, callback)
        }
    }

    override fun requestSingleLocation(context: Context, callback: ILocationUpdater.LocationCallback) {
        if (isProprietaryAvailable() && proprietaryCheck == ProprioretaryCheck.UNCHEKED) {
            proprioretaryUpdater.checkAvailability(context, object : GooglePlayLocationUpdater.AvailabilityCallback {
                override fun onAvailabilityChecked(available: Boolean) {
                    log("Proprioretary checked. Available: $available")
                    proprietaryCheck = if (available) ProprioretaryCheck.SUPPORTED else ProprioretaryCheck.UNSUPPORTED
                    // Single requests take no stop snapshot; the request is always made once the
                    // check answers.
                    getCurrentUpdater().requestSingleLocation(context, callback)
                }
            })
        } else {
            getCurrentUpdater().requestSingleLocation(context, callback)
        }
    }

    private fun isProprietaryAvailable() = proprietarySoftInformation.isAvailable()

    /**
     * UNCHEKED maps to native, so calls made while a check is pending, and all calls when
     * proprietary software is unavailable, use the native updater.
     */
    private fun getCurrentUpdater(): ILocationUpdater = when(proprietaryCheck) {
        ProprioretaryCheck.UNCHEKED, ProprioretaryCheck.UNSUPPORTED -> nativeUpdater
        ProprioretaryCheck.SUPPORTED -> proprioretaryUpdater
    }


    private fun log(message: String) {
        IcuLogger.log(this, "LOCATION", message)
    }

    override fun reset() {
        getCurrentUpdater().reset()
    }

    override fun stopLocationUpdates() {
        // A stop during a pending check reaches the native updater, because proprietaryCheck is
        // still UNCHEKED.
        stopCount++
        getCurrentUpdater().stopLocationUpdates()
    }
}
