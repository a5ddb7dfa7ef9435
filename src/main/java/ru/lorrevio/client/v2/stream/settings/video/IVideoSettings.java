package ru.lorrevio.client.v2.stream.settings.video;

import androidx.annotation.Nullable;

import com.dorsara.libstream.CameraConfig;
import com.dorsara.libstream.FocusMode;

/**
 * What the streamer records: the main camera, the one to flip to, focus and the video size.
 */
public interface IVideoSettings {

    String getDefaultCameraId();

    CameraConfig getCameraConfig();

    @Nullable
    CameraConfig getFlipCameraConfig();

    boolean shouldAddFlipCamera();

    FocusMode getFocusMode();

    VideoConfig getVideoConfig();

    /** True when the picture is taller than wide (the screen is in portrait). */
    boolean isPortraitSource();
}
