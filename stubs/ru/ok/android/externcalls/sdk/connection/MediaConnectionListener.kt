// Stand-in for the calls SDK's media connection listener (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.externcalls.sdk.connection

interface MediaConnectionListener {
    fun onMediaConnected(info: ConnectedInfo) {}
    fun onMediaDisconnected(info: DisconnectedInfo) {}

    class ConnectedInfo
    class DisconnectedInfo
}
