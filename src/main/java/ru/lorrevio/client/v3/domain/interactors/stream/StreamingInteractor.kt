/*
 * Drives the broadcaster for a live stream from three inputs: the preview surface, the host
 * lifecycle's resume and pause, and the publish URL in the stream info. Each change stores its
 * input and calls invalidateStatus. That call initializes the streamer once a surface exists and
 * releases it when the surface goes away. Otherwise it starts or stops broadcasting, so a
 * broadcast runs only while resumed with a known URL, and it publishes the result through status.
 * Initialization finishes in the streamer's onInitialized callback, which runs invalidateStatus
 * again.
 */
package ru.lorrevio.client.v3.domain.interactors.stream

import android.view.SurfaceHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.dorsara.libstream.Streamer
import ru.lorrevio.client.model.api.IStreamFullInfo
import ru.lorrevio.client.v2.controlles.stream.StreamController
import unnamed.Logger
import unnamed.SessionGateway
import unnamed.StreamingRepository
import ru.lorrevio.client.v2.view.stream.VideoSize
import unnamed.set

class StreamingInteractor(
    private val sessionSettingsGateway: unnamed.SessionGateway,
    private val streamingRepository: unnamed.StreamingRepository,
    private val streamer: StreamController,
) : LifecycleObserver, SurfaceHolder.Callback {

    /**
     * Gets preview sizes after initialization, camera flips and rotation changes; with no
     * listener, those reports are skipped.
     */
    var listener: PreviewSizeListener? = null
    /**
     * True from initialize until onInitialized, so invalidateStatus does not start a second
     * initialization while one is pending.
     */
    private var isInitializing = false

    /**
     * Stays null until stream info with params and an RTMP URL arrives; while it is null, nothing
     * is broadcast.
     */
    private var streamUrl: String? = null
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * True only between ON_RESUME and ON_PAUSE, and these fire only if this object is registered
     * as a lifecycle observer.
     */
    private var suitableLifecycle = false
    /**
     * Remembered so that initialize applies the mic state to every new streamer session.
     */
    private var micIsOn = true

    private val streamerListener = object : StreamController.Callback {
        override fun onConnectionLost() {
            Logger.log(this, "onConnectionLost")
            // The connection callbacks set status directly; the next invalidateStatus replaces
            // CONNECTION_LOST with BROADCASTING or PREVIEW from its own checks.
            status.set(Status.CONNECTION_LOST)
        }

        override fun onConnectionRestored() {
            Logger.log(this, "onConnectionRestored")
            status.set(Status.BROADCASTING)
        }

        override fun onInitialized() {
            Logger.log(this, "onInitialized")
            // Initialization ends here, not in initialize, and the re-check then moves on to
            // preview or broadcast.
            isInitializing = false
            updatePreviewSize()
            invalidateStatus()
        }
    }

    /**
     * Starts as RELEASED and stays so until the first invalidateStatus after initialization
     * finishes.
     */
    val status = MutableLiveData(Status.RELEASED)

    private fun initialize(holder: SurfaceHolder) {
        Logger.log(this, "initialize")

        isInitializing = true
        // An earlier session is torn down first; this skips stopStream, so the repository is not
        // stopped here.
        if (streamer.isBroadcasting) {
            streamer.stopBroadcast()
        }

        if (streamer.isInitialized) {
            streamer.release()
        }

        // The surface frame at this moment sets the initial size; later changes arrive through
        // surfaceChanged.
        val screenSize = holder.surfaceFrame
        streamer.setListener(streamerListener)

        val rtmpServerUrl = sessionSettingsGateway.getRtmpServerUrl()
        // Both an empty setting and "0" fall back to the streamer's default URL.
        if (rtmpServerUrl.isNotEmpty() && rtmpServerUrl != "0") {
            streamer.setUrl(rtmpServerUrl)
        } else {
            streamer.setUrl(streamer.defaultUrl())
        }

        streamer.initSurface(
            holder,
            screenSize.width(),
            screenSize.height()
        )

        streamer.setMicEnabled(micIsOn)
    }

    private fun invalidateStatus() {
        val holder = surfaceHolder != null
        Logger.log(
            this,
            "invalidateStatus" +
                    "\nsurfaceHolder is ready:   $holder" +
                    ", \nstreamer.isInitialized:  ${streamer.isInitialized}" +
                    "\nisInitializing:          $isInitializing" +
                    "\nstreamer.isBroadcasting: ${streamer.isBroadcasting}" +
                    "\nsuitableLifecycle:       $suitableLifecycle"
        )
        val holder1 = surfaceHolder
        // When the streamer is not initialized, the only action is to start initializing if a
        // surface is present and none is pending; status is left as it was.
        if (!streamer.isInitialized) {
            if (holder1 != null && !isInitializing) {
                initialize(holder1)
            }
            return
        }

        // When the streamer is initialized but the surface is gone, the broadcast stops and the
        // streamer is released, so the next surface starts a fresh initialization.
        if (holder1 == null) {
            status.set(Status.RELEASED)
            stopStream()
            release()
            return
        }

        val streamUrl = streamUrl
        // Example: resumed with a URL gives true, and a start if not yet broadcasting; a pause
        // then gives false, so the broadcast stops and status becomes PREVIEW.
        val needBroadcast = streamUrl != null && suitableLifecycle

        // A start or stop is issued only when the wanted state differs from the streamer's.
        if (needBroadcast != streamer.isBroadcasting) {
            if (streamUrl != null && suitableLifecycle) {
                startStream(streamUrl)
            } else {
                stopStream()
            }
        }

        status.set(if (needBroadcast) Status.BROADCASTING else Status.PREVIEW)
    }

    private fun release() {
        Logger.log(this, "release")
        streamer.release()
    }

    private fun startStream(streamUrl: String) {
        Logger.log(this, "startStream")
        if (!streamer.isBroadcasting) {
            streamer.startBroadcast(streamUrl)
        }
    }

    private fun stopStream() {
        Logger.log(this, "stopStream")
        if (streamer.isBroadcasting) {
            // The repository is stopped only when a broadcast was running, and before the streamer
            // stops.
            streamingRepository.stop()
            streamer.stopBroadcast()
        }
    }

    private fun updatePreviewSize() {
        val listener = listener ?: return
        // Sends null to the listener when the streamer reports no preview size.
        val size = streamer.previewSize?.let {
            VideoSize(
                it.a,
                it.b
            )
        }
        listener.onPreviewSizeChanged(size)
    }

    fun canFlipCamera(): Boolean {
        return streamer.canSwitchCamera()
    }

    /**
     * When the streamer reports a new camera id, it is saved in session settings, and the preview
     * size is sent again after the switch.
     */
    fun flipCamera() {
        Logger.log(this, "flipCamera")
        if (!streamer.canSwitchCamera()) return
        streamer.switchCamera()
        streamer.cameraId?.let {
            sessionSettingsGateway.setCameraId(it)
        }
        updatePreviewSize()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Logger.log(this, "onPause")
        suitableLifecycle = false
        invalidateStatus()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Logger.log(this, "onResume")
        suitableLifecycle = true
        invalidateStatus()
    }

    fun onStreamInfoReady(streamInfo: IStreamFullInfo?) {
        Logger.log(this, "onStreamInfoReady")
        // Null info or params clears the URL, so a running broadcast stops on this check.
        streamUrl = streamInfo?.params?.rtmpUrl
        invalidateStatus()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        Logger.log(this, "surfaceChanged")
        // Only the streamer's surface size changes here; status is not re-checked.
        streamer.setSurfaceSize(
            Streamer.e(
                width,
                height
            )
        )
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        Logger.log(this, "surfaceCreated")
        surfaceHolder = holder
        invalidateStatus()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Logger.log(this, "surfaceDestroyed")
        // Dropping the holder makes invalidateStatus release the streamer if it was initialized.
        surfaceHolder = null
        invalidateStatus()
    }

    fun toggleMic(isOn: Boolean) {
        Logger.log(this, "toggleMic isOn = $isOn")
        // Applied at once, and also stored for later initializations.
        micIsOn = isOn
        streamer.setMicEnabled(micIsOn)
    }

    fun updateRotation(rotation: Int) {
        streamer.setRotation(rotation)
        // The preview size is sent again after each rotation change.
        updatePreviewSize()
    }

    enum class Status {
        RELEASED,
        PREVIEW,
        BROADCASTING,
        CONNECTION_LOST
    }

    interface PreviewSizeListener {
        fun onPreviewSizeChanged(size: VideoSize?)
    }

}
