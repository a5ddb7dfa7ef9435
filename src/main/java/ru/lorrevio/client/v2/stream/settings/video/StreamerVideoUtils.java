package ru.lorrevio.client.v2.stream.settings.video;

import android.content.Context;

import androidx.annotation.Nullable;

import com.dorsara.libstream.Streamer;

import ru.lorrevio.client.v2.stream.camera.ICameraInfo;

/**
 * Streams at the largest size the camera records that is no larger than 1280x720 (either way
 * round); a camera that records only larger sizes streams at its smallest.
 */
public class StreamerVideoUtils implements IStreamerVideoUtils {

    public static final int MAX_LONG_SIDE = 1280;
    public static final int MAX_SHORT_SIDE = 720;

    @Nullable
    @Override
    public Streamer.Size getSuitableVideoSize(Context context, ICameraInfo cameraInfo) {
        Streamer.Size best = null;
        Streamer.Size smallest = null;
        for (Streamer.Size size : cameraInfo.getRecordSizes()) {
            int longSide = Math.max(size.width, size.height);
            int shortSide = Math.min(size.width, size.height);
            if (longSide <= MAX_LONG_SIDE && shortSide <= MAX_SHORT_SIDE
                    && (best == null || area(size) > area(best))) {
                best = size;
            }
            if (smallest == null || area(size) < area(smallest)) {
                smallest = size;
            }
        }
        return best != null ? best : smallest;
    }

    private static long area(Streamer.Size size) {
        return (long) size.width * size.height;
    }
}
