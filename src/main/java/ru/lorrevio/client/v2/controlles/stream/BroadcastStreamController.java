/*
 * Drives a live broadcast from the device camera. It asks StreamController to create or restore a
 * stream on the server, prepares the IStreamer on a surface, and starts pushing video to the RTMP
 * URL once both sides are ready. Readiness comes from two independent events: the server's stream
 * info in handleStreamInfo and the streamer's onInitialized callback. checkReadyToStream is called
 * after each, so broadcasting starts on whichever arrives last. The last camera id and a started
 * flag with a timestamp are kept in the session settings gateway, so a paused or restored stream
 * reuses the same camera. Streamer events are relayed to an optional BroadcastProcessListener.
 */
package ru.lorrevio.client.v2.controlles.stream;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.dorsara.libstream.Streamer;

import javax.inject.Inject;

import ru.lorrevio.client.model.api.IStreamFullInfo;
import ru.lorrevio.client.model.api.StreamAccessType;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.scope.StreamerScope;
import ru.lorrevio.client.v2.stream.IStreamer;
import ru.lorrevio.client.v2.view.mediators.StubActivityMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v2.view.stream.VideoSize;

/**
 * Acts as the streamer's listener once initialize() registers it, so connection and initialization
 * events arrive through the overrides below.
 */
@StreamerScope
public class BroadcastStreamController extends BaseController implements IStreamer.StreamerListener {

    public static final String TAG = BroadcastStreamController.class.getSimpleName();

    public final IStreamer streamer;

    public final ISessionSettingsGateway sessionSettingsGateway;

    /**
     * Set by initialize() and cleared by release(). While it is null, resumeStream() does nothing
     * beyond restoring the camera id.
     */
    public SurfaceHolder surfaceHolder;

    /**
     * Set only in handleStreamInfo, after the server starts or restores a stream. Pause and stop
     * leave it in place, so a later resumeStream() can start broadcasting to the same RTMP URL
     * without another server call.
     */
    public IStreamFullInfo streamInfo;

    public final StreamController streamController;

    /**
     * Every StreamController call here is made through this stub instead of the caller's mediator,
     * which is why unbind() releases it separately.
     */
    public final StubActivityMediator stubActivityMediator = new StubActivityMediator();

    public BroadcastProcessListener processListener;

    /**
     * Bound to the main looper, so the statistics poll runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    public BroadcastStreamController(IStreamer streamer,
            ISessionSettingsGateway sessionSettingsGateway, StreamController streamController) {
        this.streamer = streamer;
        this.sessionSettingsGateway = sessionSettingsGateway;
        this.streamController = streamController;
    }

    public boolean canFlipCamera() {
        return isStreamerCreated() && streamer.canFlipCamera();
    }

    /**
     * When the last stream can be restored, the stored camera id is applied first and accessType
     * and exceptedGenderId are ignored. Otherwise the streamer's default camera becomes the stored
     * last camera before a new stream is requested.
     */
    public void createOrRestoreStream(StreamAccessType accessType, int exceptedGenderId,
            final Callbacks.StartStreamCallback startCallback) {
        writeLog("Start stream data initialization...");
        if (streamController.canRestoreLastStream()) {
            writeLog("User has not stopped stream so resume it");

            streamer.useLastCameraState(sessionSettingsGateway.getLastCameraId());
            restoreStream(startCallback);

        } else {
            writeLog("Start new stream request...");

            sessionSettingsGateway.setLastCameraId(streamer.getDefaultCameraId());
            startNewStream(accessType, exceptedGenderId, startCallback);
        }
    }

    public void flipCamera() {
        if (isStreamerCreated() && streamer.canFlipCamera()) {
            // flipCamera returns the now active camera id. An empty or null id leaves the stored
            // one unchanged. The preview size is reported again because the new camera may use a
            // different frame size.
            String currentCameraId = streamer.flipCamera();
            if (!TextUtils.isEmpty(currentCameraId)){
                sessionSettingsGateway.setLastCameraId(currentCameraId);
            }
            notifyPreviewSize();
        }
    }

    /**
     * The holder is stored even when no streamer exists, so resumeStream() can later tell that a
     * surface is available. The listener is attached before initialize(), so onInitialized, which
     * may start broadcasting, is delivered here. A non-empty stored camera id is applied first so
     * the same camera comes back.
     */
    public void initialize(SurfaceHolder surfaceHolder, int width, int height) {
        this.surfaceHolder = surfaceHolder;

        if (isStreamerCreated()) {
            writeLog("Streamer initialization...");

            streamer.setListener(this);
            if (!TextUtils.isEmpty(sessionSettingsGateway.getLastCameraId())) {
                streamer.useLastCameraState(sessionSettingsGateway.getLastCameraId());
            }
            streamer.initialize(surfaceHolder, width, height);
        }
    }

    public void onSurfaceSizeChanged(int width, int height) {
        writeLog("Surface changed: w=" + width + "h=" + height);
        if (isStreamerCreated()) {
            streamer.setSurfaceSize(new Streamer.Size(width, height));
        }
    }

    /**
     * Unlike stopStream(), pausing leaves the stream-started flag set and makes no server call. It
     * records the current time, stops the broadcast if one is running, then releases the streamer.
     */
    public void pauseStream() {
        if (!isStreamerCreated()) {
            logWarning("Can not pause stream, because streamer is not created.");
            return;
        }
        writeLog("Pausing the stream...");

        saveStreamingTime();
        stopBroadcastingStream();
        streamer.release();
    }

    /**
     * Clearing the holder before pausing makes any later resumeStream() return early until
     * initialize() supplies a new surface.
     */
    public void release() {
        writeLog("Release all resources.");
        surfaceHolder = null;
        pauseStream();
    }

    /**
     * Reapplies the stored camera id, then defers to checkReadyToStream(). That method starts
     * broadcasting only if stream info is present, the streamer reports itself initialized, and no
     * broadcast is running.
     */
    public void resumeStream() {
        if (isStreamerCreated()) {
            streamer.useLastCameraState(sessionSettingsGateway.getLastCameraId());
        }

        if (surfaceHolder == null) {
            return;
        }
        writeLog("Resuming stream after pause...");


        checkReadyToStream();
    }

    public void setBroadcastProcessListener(BroadcastProcessListener processListener) {
        this.processListener = processListener;
    }

    /**
     * Full stop: clears the started flag, stops local broadcasting, then asks the server to stop.
     * notifyStreamStopped() runs on both success and error, so the listener hears onStreamStopped
     * whichever way the server call ends.
     */
    public void stopStream() {
        writeLog("Stopping stream...");

        setStreamStartedFlag(false);
        stopBroadcastingStream();
        stopStreamRemotely();
    }

    /**
     * Same local shutdown as stopStream() but without the server call, so the listener gets no
     * onStreamStopped.
     */
    public void stopStreamLocally() {
        writeLog("Stopping stream on device...");
        setStreamStartedFlag(false);
        stopBroadcastingStream();
    }

    public void toggleMicro(boolean state) {
        streamer.toggleMicro(state);
    }

    /**
     * Also unbinds the stub mediator from StreamController, since the server calls made here were
     * bound to it and not to the view mediator passed in.
     */
    @Override
    public void unbind(ViewMediator viewMediator) {
        super.unbind(viewMediator);
        streamController.unbind(stubActivityMediator);
    }

    /**
     * Applies the rotation to the streamer and re-sends the preview size to the listener; nothing
     * happens before a streamer exists.
     */
    public void updateStreamerOrientation(int width, int rotation) {
        if (!isStreamerCreated()) {
            return;
        }
        streamer.setDisplayRotation(rotation);
        notifyPreviewSize();
    }

    public void writeLog(String text) {
        if (!isLoggingEnabled()) {
            return;
        }
        LogHelper.i(getLogTag(), text);
    }

    public final String getLogTag() {
        return BroadcastStreamController.class.getSimpleName();
    }

    /**
     * Both guards only log, so calling this when nothing is broadcasting just returns. That lets
     * pause, stop and release call it unconditionally.
     */
    public final void stopBroadcastingStream() {
        if (!isStreamerCreated()) {
            logWarning("Can not stop broadcasting, because streamer is not created.");
            return;
        }
        if (!isStreamerBroadcasting()) {
            logWarning("Can not stop broadcasting, because it is not broadcasting.");
            return;
        }

        writeLog("Stop broadcasting...");
        streamer.stopBroadcasting();
    }

    public final void stopStreamRemotely() {
        // Server errors are handled like success here: either way the started flag is reset and
        // the listener notified.
        streamController.stopStream(stubActivityMediator, new Callbacks.ApiSuccessCallback() {
            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                writeLog("Stream stopping error");
                notifyStreamStopped();
            }

            @Override
            public void onSuccess() {
                writeLog("Stream was stopped");
                notifyStreamStopped();
            }
        });
    }

    public final boolean isStreamerCreated() {
        return streamer != null;
    }

    public final boolean isStreamerBroadcasting() {
        return isStreamerCreated() && streamer.isBroadcasting();
    }

    public final boolean isStreamerInitialized() {
        return isStreamerCreated() && streamer.isInitialized();
    }

    public final void handleStreamInfo(IStreamFullInfo info) {
        writeLog("On data ready params=" + info.getParams());

        this.streamInfo = info;

        checkReadyToStream();
    }

    /**
     * A true flag stores the current time in milliseconds as the last streaming time, and false
     * stores -1. For example, stopStream() leaves started=false and lastTime=-1.
     */
    public final void setStreamStartedFlag(boolean isReady) {
        writeLog("Set stream started flag=" + isReady);

        sessionSettingsGateway.setStreamStarted(isReady);
        if (isReady) {
            sessionSettingsGateway.setStreamingLastTime(System.currentTimeMillis());
        } else {
            sessionSettingsGateway.setStreamingLastTime(-1);
        }
    }

    /**
     * Each server outcome is forwarded to startCallback, which may be null. Only onStarted also
     * hands the info to handleStreamInfo, after the caller has been told, so the broadcast can
     * start.
     */
    public final void startNewStream(StreamAccessType accessType, int exceptedGenderId,
                                final Callbacks.StartStreamCallback startCallback) {
        streamController.startStream(stubActivityMediator, accessType, exceptedGenderId, new Callbacks.StartStreamCallback() {
            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                if (startCallback != null) {
                    startCallback.onError(errorInfo);
                }
            }

            @Override
            public void onStarted(IStreamFullInfo streamInfo) {
                if (startCallback != null) {
                    startCallback.onStarted(streamInfo);
                }

                handleStreamInfo(streamInfo);
            }

            @Override
            public void onStreamAlreadyStarted(String streamId) {
                if (startCallback != null) {
                    startCallback.onStreamAlreadyStarted(streamId);
                }
            }

            @Override
            public void onStreamBanned() {
                if (startCallback != null) {
                    startCallback.onStreamBanned();
                }
            }
        });
    }

    /**
     * Same forwarding as startNewStream(), but asks StreamController to restore the previous
     * stream instead of creating one.
     */
    public final void restoreStream(final Callbacks.StartStreamCallback startCallback) {
        streamController.restoreStream(stubActivityMediator, new Callbacks.StartStreamCallback() {
            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                if (startCallback != null) {
                    startCallback.onError(errorInfo);
                }
            }

            @Override
            public void onStarted(IStreamFullInfo streamInfo) {
                if (startCallback != null) {
                    startCallback.onStarted(streamInfo);
                }

                handleStreamInfo(streamInfo);
            }

            @Override
            public void onStreamAlreadyStarted(String streamId) {
                if (startCallback != null) {
                    startCallback.onStreamAlreadyStarted(streamId);
                }
            }

            @Override
            public void onStreamBanned() {
                if (startCallback != null) {
                    startCallback.onStreamBanned();
                }
            }
        });
    }

    /**
     * Example: if the server answers before the camera is ready, the first call returns at the
     * streamer check. The call from onInitialized() then passes all three checks and starts the
     * stream; the reverse order works the same way.
     */
    public final void checkReadyToStream() {
        writeLog("Assume that we are ready to stream...");
        if (streamInfo == null || streamInfo.getInfo() == null) {
            logWarning("Stream info is not ready yet");
            return;
        }
        if (!isStreamerInitialized()) {
            logWarning("Streamer is not ready yet");
            return;
        }
        if (isStreamerBroadcasting()) {
            logWarning("Can not start stream, because it is broadcasting already.");
            return;
        }
        startStream();
    }

    /**
     * The started flag and its timestamp are written before broadcasting begins. They stay written
     * even if startBroadcastingStream() then returns early, for example on an empty RTMP URL.
     */
    public final void startStream() {
        writeLog("Starting stream...");
        setStreamStartedFlag(true);
        startBroadcastingStream();
    }

    public final void startBroadcastingStream() {
        if (!isStreamerCreated()) {
            logWarning("Can not start broadcasting, because streamer is not created.");
            return;
        }
        if (!isStreamerInitialized()) {
            logWarning("Can not start broadcasting, because streamer is not initialized.");
            return;
        }
        if (isStreamerBroadcasting()) {
            logWarning("Can not start broadcasting, because it is broadcasting already.");
            return;
        }

        // TextUtils.isEmpty treats both null and an empty string as missing, so either case
        // returns before the streamer is touched.
        String rtmpUrl = streamInfo.getParams().getRtmpUrl();
        if (TextUtils.isEmpty(rtmpUrl)) {
            logWarning("Can not start broadcasting, because there are no rtmp url for it.");
            return;
        }

        writeLog("Start broadcasting...");
        streamer.startBroadcasting(rtmpUrl);
        // Starts the statistics polling chain once broadcasting has been requested. The chain ends
        // by itself when isStreamerBroadcasting() turns false.
        handler.post(statisticsRunnable);
    }

    // Polls connection statistics every 2 seconds while broadcasting
    public Runnable statisticsRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isStreamerBroadcasting()) {
                return;
            }

            streamer.getConnectionStatistics();
            handler.postDelayed(this, 2000L);
        }
    };

    /**
     * A null size is passed on when the streamer has no active camera size, so listeners must
     * accept null. Otherwise the width and height are copied into a VideoSize.
     */
    public final void notifyPreviewSize() {
        if (processListener == null || !isStreamerCreated()) {
            return;
        }

        Streamer.Size streamerPreviewSize = streamer.getActiveCameraVideoSize();
        VideoSize previewSize = null;
        if (streamerPreviewSize != null) {
            previewSize = new VideoSize(
                    streamerPreviewSize.width,
                    streamerPreviewSize.height
            );
        }
        processListener.onPreviewSize(previewSize);
    }

    /**
     * Overwrites the last streaming time with the current time without touching the started flag;
     * pauseStream() uses this so the time of the pause is kept.
     */
    public final void saveStreamingTime() {
        LogHelper.v(TAG, "Save curr time= " + System.currentTimeMillis());
        sessionSettingsGateway.setStreamingLastTime(System.currentTimeMillis());
    }

    public final void notifyStreamStopped() {
        setStreamStartedFlag(false);
        if (processListener != null) {
            processListener.onStreamStopped();
        }
    }

    @Override
    public void onConnectionLost() {
        writeLog("Streamer connection lost");
        if (processListener != null) {
            processListener.onConnectionLost();
        }
    }

    @Override
    public void onConnectionRestored() {
        writeLog("Streamer connection restored");
        if (processListener != null) {
            processListener.onConnectionRestored();
        }
    }

    /**
     * Order matters: the listener learns the preview size and readiness first. Only then may
     * checkReadyToStream() start broadcasting, if stream info has already arrived.
     */
    @Override
    public void onInitialized() {
        writeLog("Streamer initialization complete");

        notifyPreviewSize();

        if (processListener != null) {
            processListener.onStreamReady();
        }

        checkReadyToStream();
    }

    public final void logWarning(String message) {
        if (!isLoggingEnabled()) {
            return;
        }
        LogHelper.w(getLogTag(), message);
    }

    /**
     * Fixed to false, which turns off all writeLog and logWarning output in this class. The
     * LogHelper.v call in saveStreamingTime does not go through this check.
     */
    public final boolean isLoggingEnabled() {
        return false;
    }

    /**
     * Optional observer set through setBroadcastProcessListener(). Every call site checks it for
     * null, so leaving it unset drops these events.
     */
    public interface BroadcastProcessListener {

        void onStreamReady();

        void onStreamStopped();

        void onPreviewSize(@Nullable VideoSize videoSize);

        void onConnectionLost();

        void onConnectionRestored();

    }
}
