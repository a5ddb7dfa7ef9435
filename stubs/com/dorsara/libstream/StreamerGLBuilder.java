// Stand-in for the streaming engine's preview streamer builder (an outside streaming library that
// isn't rebuilt): only the calls that the app's StreamerProxyGl makes.
package com.dorsara.libstream;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies every stored setting and each added camera onto a new StreamerGL on build, but returns
 * null when no camera was added; the orientation defaults to landscape.
 */
public class StreamerGLBuilder extends StreamerBuilder {

    private final List<CameraConfig> mCameras = new ArrayList<>();
    private Surface mSurface;
    private Streamer.Size mSurfaceSize;
    private StreamerGL.ORIENTATIONS mVideoOrientation = StreamerGL.ORIENTATIONS.LANDSCAPE;

    public void setSurface(Surface surface) {
        mSurface = surface;
    }

    public void setSurfaceSize(Streamer.Size size) {
        mSurfaceSize = size;
    }

    public void setVideoOrientation(StreamerGL.ORIENTATIONS orientation) {
        mVideoOrientation = orientation;
    }

    public void addCamera(CameraConfig config) {
        mCameras.add(config);
    }

    @Override
    public StreamerGL build() {
        if (mCameras.isEmpty()) {
            return null;
        }
        StreamerGL streamer = new StreamerGL();
        streamer.setContext(mContext);
        streamer.setListener(mListener);
        streamer.setUserAgent(mUserAgent);
        streamer.setSurface(mSurface);
        streamer.setSurfaceSize(mSurfaceSize);
        streamer.setVideoOrientation(mVideoOrientation);
        for (CameraConfig config : mCameras) {
            streamer.addCamera(config);
        }
        return streamer;
    }
}
