/*
 * Streamer proxy backed by the GL variant of the streaming library. createStreamer fills a
 * StreamerGLBuilder from the shared base setup and the injected settings: the surface and its
 * size, an initial video orientation taken from the current screen configuration, and one or two
 * cameras. The other methods forward camera flips, surface size, display rotation and orientation
 * changes to the built StreamerGL. Each of them does nothing, or returns null, while no streamer
 * exists.
 */
package ru.lorrevio.client.v2.stream;

import android.content.res.Configuration;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.dorsara.libstream.Streamer;
import com.dorsara.libstream.StreamerGL;
import com.dorsara.libstream.StreamerGL.ORIENTATIONS;
import com.dorsara.libstream.StreamerGLBuilder;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.stream.settings.IStreamerSettings;

public class StreamerProxyGl extends StreamerProxy {

    public StreamerProxyGl(IStreamerSettings settings) {
        super(settings);
    }

    @Nullable
    @Override
    public Streamer createStreamer(SurfaceHolder holder, int width, int height) {
        logMessage("Start streamer creating...");
        StreamerGLBuilder builder = new StreamerGLBuilder();

        baseInitialization(builder);

        if (getSettings().isDeveloperMode()) {
            // Developer mode raises the builder's buffer limit to 200 items.
            builder.setMaxBufferItems(200);
        }

        LogHelper.d(getLogTag(), "Stream resolution: " + getSettings().getVideoSettings().getVideoConfig().videoSize);

        builder.setSurface(holder.getSurface());
        builder.setSurfaceSize(new Streamer.Size(width, height));

        // Устанавливаем изначальную ориентацию видео по текущей ориентации экрана.

        builder.setVideoOrientation(getSettings()
                .getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? ORIENTATIONS.PORTRAIT
                : ORIENTATIONS.LANDSCAPE
        );

        // The main camera is added first; a flip camera is added only when the video settings ask
        // for it.
        builder.addCamera(getSettings().getVideoSettings().getCameraConfig());

        if (getSettings().getVideoSettings().shouldAddFlipCamera()) {
            builder.addCamera(getSettings().getVideoSettings().getFlipCameraConfig());
        }

        return builder.build();
    }

    public final StreamerGL getStreamerGl() {
        // Casts the base streamer to StreamerGL for the GL-only calls below.
        return (StreamerGL) getStreamer();
    }

    @Nullable
    @Override
    public String flipCamera() {
        if (hasStreamer()) {
            getStreamer().flip();
            // Returns the id of the camera that is active after the flip.
            return getStreamerGl().getActiveCameraId();
        }

        return null;
    }

    @Nullable
    @Override
    public Streamer.Size getActiveCameraVideoSize() {
        if (!hasStreamer()) {
            return null;
        }

        final Streamer.Size videoSize = getStreamerGl().getActiveCameraVideoSize();

        if (videoSize == null) {
            logMessage("Active Camera VideoSize == null");
            return null;
        }

        // For a portrait source, width and height are swapped, so a 1280x720 size is reported as
        // 720x1280.
        if (getSettings().getVideoSettings().isPortraitSource()) {
            return new Streamer.Size(videoSize.height, videoSize.width);
        } else {
            return videoSize;
        }
    }

    @Override
    public void setDisplayRotation(int rotation) {
        if (hasStreamer()) {
            getStreamerGl().setDisplayRotation(rotation);
        }
    }

    @Override
    public void setSurfaceSize(Streamer.Size size) {
        if (!hasStreamer()) {
            return;
        }

        getStreamerGl().setSurfaceSize(size);
    }

    @Override
    public void setVideoOrientation(int orientation) {
        if (hasStreamer()) {
            // Any value other than portrait, including an undefined orientation, maps to
            // landscape.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getStreamerGl().setVideoOrientation(ORIENTATIONS.PORTRAIT);
            } else {
                getStreamerGl().setVideoOrientation(ORIENTATIONS.LANDSCAPE);
            }
        }
    }
}
