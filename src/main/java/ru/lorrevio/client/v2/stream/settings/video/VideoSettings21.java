/*
 * Builds camera, flip-camera and focus settings for the streamer from the camera ID, video size,
 * camera list and video utilities supplied by the base VideoSettings. Focus, white balance and
 * antibanding values come from Camera2 constants when useCameraApi2() holds on Lollipop or later,
 * and from the legacy Camera.Parameters strings otherwise.
 */
package ru.lorrevio.client.v2.stream.settings.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import androidx.annotation.Nullable;

import com.dorsara.libstream.CameraConfig;
import com.dorsara.libstream.FocusMode;
import com.dorsara.libstream.Streamer;

import java.util.List;

import ru.lorrevio.client.v2.stream.camera.ICameraInfo;

/**
 * Adds the streamer-specific configs on top of the base settings; instances come from the nested
 * Builder.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class VideoSettings21 extends VideoSettings {

    public VideoSettings21(Builder builder) {
        super(builder);
    }

    @Override
    public CameraConfig createCameraConfig() {
        CameraConfig config = new CameraConfig();
        config.cameraId = getDefaultCameraId();
        config.videoSize = createVideoSize();
        return config;
    }

    @Nullable
    @Override
    public CameraConfig createFlipCameraConfig() {
        // A flip config needs a second camera, so with one camera or none the method returns null.
        List<ICameraInfo> cameras = getCameraManager().getCameraList(getContext());
        if (cameras.size() > 1) {
            Streamer.Size flipVideoSize = null;
            String flipCameraId = null;
            // Returns on the first camera whose ID differs from the default and whose
            // getSuitableVideoSize result is non-null. For cameras [A, B] with A the default, A is
            // skipped and B is returned if it has a suitable size; otherwise the loop ends and
            // null is returned.
            for (ICameraInfo info : cameras) {
                if (!info.getCameraId().equals(getDefaultCameraId())) {
                    flipCameraId = info.getCameraId();
                    flipVideoSize = getVideoUtils().getSuitableVideoSize(getContext(), info);
                }
                if (flipVideoSize != null) {
                    CameraConfig config = new CameraConfig();
                    config.cameraId =  flipCameraId;
                    config.videoSize = flipVideoSize;
                    return config;
                }
            }
        }
        return null;
    }

    @Override
    public FocusMode createFocusMode() {
        FocusMode focusMode = new FocusMode();
        // The Camera2 branch fills the unsuffixed fields and the legacy branch fills the fields
        // ending in 16, so each FocusMode has only one of the two sets populated.
        if (useCameraApi2() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            focusMode.focusMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO;
            focusMode.awbMode = CaptureRequest.CONTROL_AWB_MODE_AUTO;
            focusMode.antibandingMode = CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_OFF;
        } else {
            focusMode.focusMode16 = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
            focusMode.awbMode16 = Camera.Parameters.WHITE_BALANCE_AUTO;
            focusMode.antibandingMode16 = Camera.Parameters.ANTIBANDING_OFF;
        }
        // Exposure compensation is zero in both branches.
        focusMode.exposureCompensation = 0;
        return focusMode;
    }

    public static class Builder extends VideoSettings.Builder {
        public Builder(Context context, IStreamerVideoUtils videoUtils) {
            super(context, videoUtils);
        }

        @Override
        public IVideoSettings build() {
            // build hands this builder to the VideoSettings21 constructor, which passes it on to
            // the base class.
            return new VideoSettings21(this);
        }
    }
}
