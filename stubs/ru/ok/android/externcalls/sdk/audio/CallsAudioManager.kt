// Stand-in for the calls SDK's call audio routing (an outside calls engine that isn't rebuilt): it sets the
// platform audio mode and speakerphone for the call's state.
package ru.ok.android.externcalls.sdk.audio

import android.content.Context
import android.media.AudioManager

class CallsAudioManager private constructor(
    private val audioManager: AudioManager,
    private val videoTracker: () -> Boolean,
    private val onMuteListener: OnMuteListener?,
) {
    enum class State { IDLE, DIALING, RINGING, CONVERSATION }

    enum class AudioDeviceType { EARPIECE, SPEAKER_PHONE }

    interface OnMuteListener {
        fun onMute(mute: Boolean)
        fun onMutedForever()
    }

    fun changeStateAsync(state: State) {
        when (state) {
            State.IDLE -> {
                audioManager.mode = AudioManager.MODE_NORMAL
                audioManager.isSpeakerphoneOn = false
            }
            State.RINGING -> audioManager.mode = AudioManager.MODE_RINGTONE
            State.DIALING, State.CONVERSATION -> {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                // A video call starts on the speaker.
                if (videoTracker()) audioManager.isSpeakerphoneOn = true
            }
        }
    }

    fun getCurrentDevice(): CallsAudioDeviceInfo = CallsAudioDeviceInfo(
        if (audioManager.isSpeakerphoneOn) AudioDeviceType.SPEAKER_PHONE else AudioDeviceType.EARPIECE
    )

    fun setSpeakerEnabledAsync(enabled: Boolean, isVideoEnabled: Boolean) {
        audioManager.isSpeakerphoneOn = enabled
    }

    fun releaseAsync() {
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isSpeakerphoneOn = false
    }

    class Builder {
        private var context: Context? = null
        private var videoTracker: () -> Boolean = { false }
        private var onMuteListener: OnMuteListener? = null

        fun setContext(context: Context) = apply { this.context = context }
        fun setVideoTracker(videoTracker: () -> Boolean) = apply { this.videoTracker = videoTracker }
        fun setOnMuteListener(onMuteListener: OnMuteListener) = apply { this.onMuteListener = onMuteListener }

        fun build(): CallsAudioManager {
            val audioManager = requireNotNull(context).getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return CallsAudioManager(audioManager, videoTracker, onMuteListener)
        }
    }
}
