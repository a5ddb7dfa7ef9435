/*
 * Wraps a native call that builds a waveform byte array from audio samples; any Throwable,
 * including a failed native link, is logged and the method returns null instead.
 */
package one.video.calls.audio;

import java.io.IOException;

import unnamed.PlatformLogger;

public class Utils {

    public static byte[] getWaveform(short[] data, int size) throws IOException {
        try {
            return nativeAudioGetWaveform(data, size);
        } catch (Throwable e) {
            PlatformLogger.log("Can't get waveform for provided data", e);
        }
        return null;
    }

    private static native byte[] nativeAudioGetWaveform(short[] data, int size);
}
