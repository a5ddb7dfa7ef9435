// Stand-in for the streaming engine's audio encoder (an outside streaming library that isn't
// rebuilt): it opens the platform's audio/mp4a-latm encoder, or holds none where the device has none.
package unnamed;

import android.media.MediaCodec;

public class AudioEncoder {

    private MediaCodec mCodec;

    public AudioEncoder() {
        try {
            mCodec = MediaCodec.createEncoderByType("audio/mp4a-latm");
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
