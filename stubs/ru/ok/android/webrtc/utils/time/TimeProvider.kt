// Stand-in for the calls SDK's time source (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.webrtc.utils.time

interface TimeProvider {
    val msSinceBoot: Long
}
