/*
 * Wraps one engine Streamer together with the state that outlives it: the listener, the last
 * camera id, the mute flag and the open connection id. initialize tears down any previous streamer
 * through release, builds a new one, reapplies the camera and mute state to it and then tells the
 * listener. startBroadcasting and stopBroadcasting open and close a single engine connection whose
 * id is kept in connectionId, with -1 meaning none. release closes that connection before freeing
 * the streamer.
 */
package ru.lorrevio.client.v2.stream;

import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.dorsara.libstream.Streamer;
import com.dorsara.libstream.StreamerBuilder;
import com.dorsara.libstream.StreamerSurfaceBuilder;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.stream.connection.ConnectionStatistics;
import ru.lorrevio.client.v2.stream.settings.IStreamerSettings;

/**
 * IStreamer over the streaming engine's Streamer. Every control method does nothing, or returns
 * null, until initialize has created the streamer; release frees it.
 */
public class StreamerProxy implements IStreamer {

    private final IStreamerSettings settings;

    @Nullable
    private Streamer streamer;
    @Nullable
    private StreamerListener listener;
    @Nullable
    private String lastCameraId;
    /**
     * -1 means there is no open connection; isBroadcasting reads only this field.
     */
    private int connectionId = -1;
    /**
     * Kept apart from the streamer, so a mute set before initialize is applied once the streamer
     * is built.
     */
    private boolean muted;

    public StreamerProxy(IStreamerSettings settings) {
        this.settings = settings;
    }

    public IStreamerSettings getSettings() {
        return settings;
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    public void logMessage(String message) {
        LogHelper.d(getLogTag(), message);
    }

    public boolean hasStreamer() {
        return streamer != null;
    }

    @Nullable
    public Streamer getStreamer() {
        return streamer;
    }

    /** Settings every builder takes: the context and the engine's listener. */
    public void baseInitialization(StreamerBuilder builder) {
        builder.setContext(settings.getContext());
        builder.setListener(new Streamer.Listener() {
        });
    }

    /** Builds the engine's streamer; null when it cannot be built. */
    @Nullable
    public Streamer createStreamer(SurfaceHolder holder, int width, int height) {
        logMessage("Start surface streamer creating...");
        StreamerSurfaceBuilder builder = new StreamerSurfaceBuilder();
        baseInitialization(builder);
        return builder.build();
    }

    @Override
    public void setListener(StreamerListener listener) {
        this.listener = listener;
    }

    @Override
    public void initialize(SurfaceHolder holder, int width, int height) {
        // Frees the streamer and connection from an earlier call, so repeated initialize calls
        // keep only one engine streamer.
        release();
        streamer = createStreamer(holder, width, height);
        if (streamer == null) {
            logMessage("Streamer is not created");
            return;
        }
        // The camera used last is kept: the streamer starts on the default one and flips to it.
        if (lastCameraId != null && !lastCameraId.equals(getDefaultCameraId()) && canFlipCamera()) {
            // For example, with last id "1", default "0" and flipping allowed, flip is called
            // once. When the ids match, or flipping is off, the streamer stays on the default
            // camera.
            flipCamera();
        }
        streamer.setSilence(muted);
        if (listener != null) {
            // Reached only when the streamer was built; a failed build returns above without
            // calling the listener.
            listener.onInitialized();
        }
    }

    @Override
    public boolean isInitialized() {
        return hasStreamer();
    }

    @Override
    public void startBroadcasting(String streamingConfiguration) {
        if (!hasStreamer()) {
            return;
        }
        // Any open connection is released first, so a second start replaces the connection rather
        // than leaving two open.
        stopBroadcasting();
        connectionId = streamer.createConnection(streamingConfiguration);
        logMessage("Broadcasting started, connection " + connectionId);
    }

    @Override
    public void stopBroadcasting() {
        if (hasStreamer() && connectionId != -1) {
            streamer.releaseConnection(connectionId);
            logMessage("Broadcasting stopped, connection " + connectionId);
        }
        // Reset even when there is no streamer, so isBroadcasting is false afterwards in every
        // case.
        connectionId = -1;
    }

    @Override
    public boolean isBroadcasting() {
        return connectionId != -1;
    }

    @Override
    public String getDefaultCameraId() {
        return settings.getVideoSettings().getDefaultCameraId();
    }

    @Override
    public void useLastCameraState(String cameraId) {
        lastCameraId = cameraId;
    }

    /** The surface streamer does not report its camera: null. */
    @Nullable
    @Override
    public String flipCamera() {
        if (hasStreamer()) {
            streamer.flip();
        }
        return null;
    }

    @Override
    public boolean canFlipCamera() {
        return settings.getVideoSettings().shouldAddFlipCamera();
    }

    @Override
    public ConnectionStatistics getConnectionStatistics() {
        return new ConnectionStatistics();
    }

    @Override
    public void toggleMicro(boolean mute) {
        muted = mute;
        if (hasStreamer()) {
            streamer.setSilence(mute);
        }
    }

    @Override
    public void setSurfaceSize(Streamer.Size size) {
    }

    @Override
    public void setDisplayRotation(int rotation) {
    }

    @Override
    public void setVideoOrientation(int orientation) {
    }

    @Nullable
    @Override
    public Streamer.Size getActiveCameraVideoSize() {
        // The size comes from the video settings' camera config, not from the engine, and is
        // returned only while a streamer exists.
        if (!hasStreamer()) {
            return null;
        }
        return settings.getVideoSettings().getCameraConfig().videoSize;
    }

    @Override
    public void release() {
        // Must run before streamer is nulled, because stopBroadcasting releases the connection
        // only while hasStreamer is true.
        stopBroadcasting();
        if (streamer != null) {
            streamer.release();
            streamer = null;
        }
    }
}
