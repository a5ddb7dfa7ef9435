/*
 * Builds video settings lazily from the device's cameras. The builder supplies the context and
 * video utils. getDefaultCameraId picks a camera from CameraManager's list, and createVideoSize
 * finds that camera again and asks the video utils for its size. The getters cache what the
 * subclass's create methods return. getVideoConfig reads the video size out of the cached camera
 * config, so it triggers camera config creation if none exists yet.
 */
package ru.lorrevio.client.v2.stream.settings.video;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.Nullable;

import com.dorsara.libstream.CameraConfig;
import com.dorsara.libstream.FocusMode;
import com.dorsara.libstream.Streamer;

import java.util.List;

import ru.lorrevio.client.v2.stream.camera.CameraManager;
import ru.lorrevio.client.v2.stream.camera.ICameraInfo;

/**
 * Video settings worked out from the device's cameras; the subclass builds the camera configs and
 * focus mode, each once, when first asked.
 */
public abstract class VideoSettings implements IVideoSettings {

    private final Context context;
    private final IStreamerVideoUtils videoUtils;
    private final CameraManager cameraManager = new CameraManager();

    private String defaultCameraId;
    private CameraConfig cameraConfig;
    private CameraConfig flipCameraConfig;
    /**
     * Needed because null is a valid flip config: checking flipCameraConfig for null alone would
     * call createFlipCameraConfig again on every get.
     */
    private boolean flipCameraConfigCreated;
    private FocusMode focusMode;

    protected VideoSettings(Builder builder) {
        context = builder.context;
        videoUtils = builder.videoUtils;
    }

    public abstract CameraConfig createCameraConfig();

    @Nullable
    public abstract CameraConfig createFlipCameraConfig();

    public abstract FocusMode createFocusMode();

    public Context getContext() {
        return context;
    }

    public IStreamerVideoUtils getVideoUtils() {
        return videoUtils;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /** Camera2 is used from Lollipop on. */
    public boolean useCameraApi2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** The first back camera, else the first camera; null without cameras. */
    @Override
    public String getDefaultCameraId() {
        // The id is cached only once found; with no cameras the list is queried again on each call
        // and null is returned.
        if (defaultCameraId == null) {
            List<ICameraInfo> cameras = cameraManager.getCameraList(context);
            for (ICameraInfo info : cameras) {
                if (!info.isFrontFacing()) {
                    defaultCameraId = info.getCameraId();
                    break;
                }
            }
            // Fallback when no camera faces back: front cameras "1" and "2", in that list order,
            // give "1".
            if (defaultCameraId == null && !cameras.isEmpty()) {
                defaultCameraId = cameras.get(0).getCameraId();
            }
        }
        return defaultCameraId;
    }

    /** The video size of the default camera. */
    @Nullable
    public Streamer.Size createVideoSize() {
        String id = getDefaultCameraId();
        // A fresh list is fetched here; a null default id equals no camera id, so the method then
        // returns null.
        for (ICameraInfo info : cameraManager.getCameraList(context)) {
            if (info.getCameraId().equals(id)) {
                return videoUtils.getSuitableVideoSize(context, info);
            }
        }
        return null;
    }

    @Override
    public CameraConfig getCameraConfig() {
        if (cameraConfig == null) {
            // Cached only when non-null, so a null result is recomputed on the next call.
            cameraConfig = createCameraConfig();
        }
        return cameraConfig;
    }

    @Nullable
    @Override
    public CameraConfig getFlipCameraConfig() {
        if (!flipCameraConfigCreated) {
            flipCameraConfig = createFlipCameraConfig();
            flipCameraConfigCreated = true;
        }
        return flipCameraConfig;
    }

    @Override
    public boolean shouldAddFlipCamera() {
        return getFlipCameraConfig() != null;
    }

    @Override
    public FocusMode getFocusMode() {
        if (focusMode == null) {
            focusMode = createFocusMode();
        }
        return focusMode;
    }

    @Override
    public VideoConfig getVideoConfig() {
        // A new VideoConfig on each call, sharing the Size object held by the camera config.
        return new VideoConfig(getCameraConfig().videoSize);
    }

    @Override
    public boolean isPortraitSource() {
        // Not cached: each call reads the orientation the resources report at that moment.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Concrete settings extend this with a builder whose build returns them; the constructor
     * copies the builder's context and video utils.
     */
    public abstract static class Builder {
        final Context context;
        final IStreamerVideoUtils videoUtils;

        public Builder(Context context, IStreamerVideoUtils videoUtils) {
            this.context = context;
            this.videoUtils = videoUtils;
        }

        public abstract IVideoSettings build();
    }
}
