package ru.lorrevio.client.v2.stream;

import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.dorsara.libstream.Streamer;

import ru.lorrevio.client.v2.stream.connection.ConnectionStatistics;

/**
 * Controls camera broadcasting: set up a preview surface and size, start and stop the stream,
 * switch cameras, and release resources.
 */
public interface IStreamer {

    void setListener(StreamerListener listener);
    void initialize(SurfaceHolder holder, int width, int height);
    boolean isInitialized();

    void startBroadcasting(String streamingConfiguration);
    void stopBroadcasting();
    boolean isBroadcasting();

    /**
     * Метод для получения id камеры по умолчанию.
     *
     * @return id камеры, которая выбрана по умолчанию
     */
    String getDefaultCameraId();

    /**
     * @param cameraId id камеры, которая используется после инициализации
     */
    void useLastCameraState(String cameraId);

    /**
     * Returns the id of the camera active after the flip, or null when there is no streamer.
     */
    @Nullable
    String flipCamera();
    boolean canFlipCamera();

    ConnectionStatistics getConnectionStatistics();

    /**
     * Toggle Microphone (enable/disable microphone)
     *
     * @param mute the flag
     */
    void toggleMicro(boolean mute);

    /**
     * Need to call this when the surface was changed
     *
     * @param size size
     */
    void setSurfaceSize(Streamer.Size size);

    /**
     * Need to call this when orientation was changed
     *
     * @param rotation rotation
     */
    void setDisplayRotation(int rotation);

    /**
     * Need to call this when orientation was changed
     *
     * @param orientation orientation: Configuration.ORIENTATION_PORTRAIT or Configuration.ORIENTATION_LANDSCAPE
     */
    void setVideoOrientation(int orientation);

    /**
     * Null when no streamer exists or the camera has not reported a size.
     */
    @Nullable
    Streamer.Size getActiveCameraVideoSize();

    void release();

    /**
     * Callbacks for when initialization finishes and when the connection drops and comes back.
     */
    interface StreamerListener {
        void onInitialized();
        void onConnectionLost();
        void onConnectionRestored();
    }
}
