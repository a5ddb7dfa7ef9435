/*
 * Exception constructed from native code that keeps a numeric Opus error code and appends it to
 * the message text.
 */
package one.video.calls.audio.opus;

import java.io.IOException;

import org.webrtc.CalledByNative;

public class OpusError extends IOException {
    public static final int NO_ERROR = 0;

    public final int code;

    @CalledByNative
    public OpusError(int code, String opError) {
        super(opError + ": " + code);

        this.code = code;
    }
}
