/*
 * Contract to check proprietary push availability, forward activity results and release resources.
 */
package ru.lorrevio.client.store

import android.app.Activity

interface ExtendedPushAvailabilityChecker {
    fun checkProprietaryPushAvailable(activity: Activity)
    fun notifyOnActivityResult(requestCode: Int, resultCode: Int)
    fun destroy()
}
