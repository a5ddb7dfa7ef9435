/*
 * Asks the camera2 system service for each camera id, reads whether the camera faces front and
 * which sizes it can record to a MediaRecorder, and wraps these in CameraInfo values behind
 * ICameraInfo. The list is built fresh on each call, and nothing is cached.
 */
package ru.lorrevio.client.v2.stream.camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.util.Size;

import com.dorsara.libstream.Streamer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;

/**
 * Lists the device's cameras through the camera2 service.
 */
public class CameraManager {

    public static final String TAG = CameraManager.class.getSimpleName();

    /** @return the cameras, empty when there is no camera service or it fails */
    public List<ICameraInfo> getCameraList(Context context) {
        android.hardware.camera2.CameraManager manager =
                (android.hardware.camera2.CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Without the service, the result is an immutable empty list rather than a new one.
        if (manager == null) {
            return Collections.emptyList();
        }
        List<ICameraInfo> cameras = new ArrayList<>();
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                List<Streamer.Size> sizes = new ArrayList<>();
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                // A camera with no stream map or no MediaRecorder sizes gets an empty size list
                // rather than being skipped.
                Size[] outputSizes = map != null ? map.getOutputSizes(MediaRecorder.class) : null;
                if (outputSizes != null) {
                    for (Size size : outputSizes) {
                        // Each android Size becomes a Streamer.Size with the same width and
                        // height; for example, 1280x720 stays 1280x720.
                        sizes.add(new Streamer.Size(size.getWidth(), size.getHeight()));
                    }
                }
                // A null LENS_FACING counts as not front-facing.
                cameras.add(new CameraInfo(id,
                        facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT, sizes));
            }
        } catch (CameraAccessException | RuntimeException e) {
            // An error stops the loop but is not rethrown, so the cameras read before it are still
            // returned.
            LogHelper.e(TAG, "Cannot list cameras: " + e);
        }
        return cameras;
    }

    /**
     * Holds the values as given; getRecordSizes returns the same list, not a copy.
     */
    static class CameraInfo implements ICameraInfo {
        private final String cameraId;
        private final boolean frontFacing;
        private final List<Streamer.Size> recordSizes;

        CameraInfo(String cameraId, boolean frontFacing, List<Streamer.Size> recordSizes) {
            this.cameraId = cameraId;
            this.frontFacing = frontFacing;
            this.recordSizes = recordSizes;
        }

        @Override
        public String getCameraId() {
            return cameraId;
        }

        @Override
        public boolean isFrontFacing() {
            return frontFacing;
        }

        @Override
        public List<Streamer.Size> getRecordSizes() {
            return recordSizes;
        }
    }
}
