// Stand-in for the streaming engine's camera preview streamer (an outside streaming library that
// isn't rebuilt): it keeps the cameras, sizes and orientation that the app sets, and draws nothing.
package com.dorsara.libstream;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class StreamerGL extends Streamer {

    public enum ORIENTATIONS { PORTRAIT, LANDSCAPE }

    private final List<CameraConfig> mCameras = new ArrayList<>();
    private int mActiveCamera;
    private Surface mSurface;
    private Size mSurfaceSize;
    private ORIENTATIONS mVideoOrientation = ORIENTATIONS.LANDSCAPE;
    private int mDisplayRotation;

    void addCamera(CameraConfig config) {
        mCameras.add(config);
    }

    void setSurface(Surface surface) {
        mSurface = surface;
    }

    @Override
    public void flip() {
        if (mCameras.size() > 1) {
            mActiveCamera = (mActiveCamera + 1) % mCameras.size();
        }
    }

    public String getActiveCameraId() {
        return mCameras.isEmpty() ? null : mCameras.get(mActiveCamera).cameraId;
    }

    public Size getActiveCameraVideoSize() {
        return mCameras.isEmpty() ? null : mCameras.get(mActiveCamera).videoSize;
    }

    public void setDisplayRotation(int rotation) {
        mDisplayRotation = rotation;
    }

    public void setSurfaceSize(Size size) {
        mSurfaceSize = size;
    }

    public void setVideoOrientation(ORIENTATIONS orientation) {
        mVideoOrientation = orientation;
    }
}
