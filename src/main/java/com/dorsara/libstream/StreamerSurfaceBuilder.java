/*
 * Builds a surface-input streamer from the builder's stored settings, creating an audio encoder, a
 * video encoder or both depending on the requested mode. If any required encoder can't be made,
 * the ones already created are released and null is returned.
 */
package com.dorsara.libstream;

import android.annotation.TargetApi;
import android.util.Log;

import unnamed.AudioEncoder;
import unnamed.VideoEncoder;

@TargetApi(18)
public class StreamerSurfaceBuilder extends StreamerBuilder {

    @Override
    public StreamerSurface build() {
        // The no-argument form opens both audio and video.
        return build(Streamer.MODE.AUDIO_VIDEO);
    }

    public StreamerSurface build(Streamer.MODE openMode) {
        StreamerSurface streamerSurface = new StreamerSurface(mMaxBufferItems);
        if (!verify()) {
            return null;
        }
        boolean buildFailed = false;
        AudioEncoder audioEncoder = null;
        // Only VIDEO_ONLY skips audio, so AUDIO_ONLY and AUDIO_VIDEO both create an audio encoder.
        if (openMode != Streamer.MODE.VIDEO_ONLY) {
            audioEncoder = createAudioEncoder();
            if (audioEncoder == null || audioEncoder.getCodec() == null) {
                Log.e("BuilderSurface", "Build failed: can't create audio encoder");
                // The failure is recorded rather than returned at once, so cleanup below handles
                // both encoders together.
                buildFailed = true;
            }
        }
        VideoEncoder videoEncoder = null;
        if (openMode != Streamer.MODE.AUDIO_ONLY) {
            videoEncoder = createVideoEncoder();
            if (videoEncoder == null || videoEncoder.getCodec() == null) {
                Log.e("BuilderSurface", "Build failed: can't create video encoder");
                buildFailed = true;
            }
        }
        if (!buildFailed) {
                    streamerSurface.setContext(mContext);
                    streamerSurface.setListener(mListener);
                    // In AUDIO_ONLY mode this is null, as the audio encoder is in VIDEO_ONLY.
                    streamerSurface.setVideoEncoder(videoEncoder);
                    streamerSurface.setAudioEncoder(audioEncoder);
                    streamerSurface.setUserAgent(mUserAgent);
                    setEncodingSetup(streamerSurface);
        } else {
            // This also releases an encoder whose getCodec() returned null.
            if (audioEncoder != null) {
                audioEncoder.release();
            }
            if (videoEncoder != null) {
                videoEncoder.release();
            }
            return null;
        }
        return streamerSurface;
    }
}
