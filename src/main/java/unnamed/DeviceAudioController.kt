/*
 * Connects a call session to the SDK audio manager. Camera and microphone flags are read from and
 * written to the session's conversation. Speaker routing and audio state go through a
 * CallsAudioManager that getAudioManager builds on first use. The manager's video tracker asks for
 * the camera state each time, and release idles and frees the manager, so the next access builds a
 * new one.
 */
package unnamed

import android.content.Context
import ru.ok.android.externcalls.sdk.Conversation
import ru.ok.android.externcalls.sdk.audio.CallsAudioDeviceInfo
import ru.ok.android.externcalls.sdk.audio.CallsAudioManager

/**
 * Owns the call's audio manager, which is created lazily, and reads camera and microphone state
 * from the call session; it also turns the own video on and off (VideoToggleHandler).
 */
class DeviceAudioController(
    private val context: Context,
    private val conversation: CallSession
) : ConversationVideoController {

    /**
     * Null until the first getAudioManager call, and null again after release.
     */
    private var audioManager: CallsAudioManager? = null
    /**
     * One listener instance is shared by every manager this controller builds; it only logs mute
     * changes.
     */
    private val muteListener = DeviceAudioMuteListener()

    companion object {
        // Static form of the camera check, called by the video tracker lambda.
        fun isVideoEnabled(deviceAudioController: DeviceAudioController): Boolean {
            return deviceAudioController.isCameraEnabled()
        }
    }

    fun changeState(state: CallsAudioManager.State) {
        getAudioManager().changeStateAsync(state)
    }

    /**
     * Returns the cached manager, or builds one and caches it; a call after release builds a fresh
     * manager.
     */
    fun getAudioManager(): CallsAudioManager {
        return audioManager ?: createAudioManager().also {
            audioManager = it
        }
    }

    fun getConversation(): Conversation? {
        return conversation.conversation
    }

    fun getCurrentDevice2(): CallsAudioDeviceInfo {
        return getAudioManager().getCurrentDevice()
    }

    fun isCameraEnabled(): Boolean {
        val conversation = getConversation()
        // False when there is no conversation, no camera manager, or the camera is off; comparing
        // with true maps a null result to false.
        return conversation != null && conversation.getCameraManager()?.isCameraEnabled() == true
    }

    override fun isVideoEnabled(): Boolean = isCameraEnabled()

    /**
     * Does nothing when the conversation or its camera manager is null.
     */
    override fun setVideoEnabled(enabled: Boolean) {
        getConversation()?.getCameraManager()?.setCameraEnabled(enabled)
    }

    fun isMicrophoneEnabled(): Boolean {
        val conversation = getConversation()
        return conversation != null && conversation.getMicrophoneManager()?.isMicEnabled() == true
    }

    /**
     * Asks the manager for its current device, so this builds the manager if none exists yet.
     */
    fun isSpeakerPhone(): Boolean {
        return getCurrentDevice2().getDeviceType() == CallsAudioManager.AudioDeviceType.SPEAKER_PHONE
    }

    /**
     * The video tracker is a lambda, so the camera state is read each time the manager asks, not
     * once at build time.
     */
    fun createAudioManager(): CallsAudioManager {
        return CallsAudioManager.Builder()
            .setContext(context)
            .setVideoTracker { isVideoEnabled(this) }
            .setOnMuteListener(muteListener)
            .build()
    }

    /**
     * Moves the manager to IDLE before releasing it, then drops the reference so a later call
     * creates a new manager.
     */
    fun release() {
        changeState(CallsAudioManager.State.IDLE)
        audioManager?.releaseAsync()
        audioManager = null
    }

    fun setMicrophoneEnabled(value: Boolean) {
        val conversation = getConversation()
        conversation?.getMicrophoneManager()?.setMicEnabled(value)
    }

    /**
     * Passes the current camera state along with the speaker flag.
     */
    fun setSpeakerEnabled(value: Boolean) {
        getAudioManager().setSpeakerEnabledAsync(value, isCameraEnabled())
    }

    class DeviceAudioMuteListener : CallsAudioManager.OnMuteListener {
        override fun onMute(mute: Boolean) {
            LogUtils.debug(this, "DeviceAudioController", "onMute changed: $mute")
        }

        override fun onMutedForever() {
            LogUtils.debug(this, "DeviceAudioController", "onMute forever")
        }
    }
}
