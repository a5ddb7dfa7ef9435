// Stand-in for the streaming engine's video encoder (an outside streaming library that isn't
// rebuilt): it opens the platform's video/avc encoder, or holds none where the device has none.
package unnamed;

import android.media.MediaCodec;

public class VideoEncoder {

    private MediaCodec mCodec;

    public VideoEncoder() {
        try {
            mCodec = MediaCodec.createEncoderByType("video/avc");
        } catch (Exception e) {
            mCodec = null;
        }
    }

    public MediaCodec getCodec() {
        return mCodec;
    }

    public void release() {
        if (mCodec != null) {
            mCodec.release();
            mCodec = null;
        }
    }
}
