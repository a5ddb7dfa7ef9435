// Stand-in for the calls SDK's audio device info (an outside calls engine that isn't rebuilt): only the members that the app's call code uses.
package ru.ok.android.externcalls.sdk.audio

class CallsAudioDeviceInfo(private val deviceType: CallsAudioManager.AudioDeviceType) {
    fun getDeviceType(): CallsAudioManager.AudioDeviceType = deviceType
}
