// Stand-in for the calls SDK's media connection manager (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.externcalls.sdk.connection

import java.util.concurrent.CopyOnWriteArrayList

class MediaConnectionManager {
    private val listeners = CopyOnWriteArrayList<MediaConnectionListener>()

    fun addListener(listener: MediaConnectionListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: MediaConnectionListener) {
        listeners.remove(listener)
    }
}
