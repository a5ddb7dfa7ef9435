// Stand-in for the streaming engine's Streamer (an outside streaming library that isn't rebuilt):
// only the members that the app's code and the engine pieces in src/main/java call.
package com.dorsara.libstream;

import android.content.Context;

import unnamed.AudioEncoder;
import unnamed.VideoEncoder;

public abstract class Streamer {

    public enum MODE { AUDIO_VIDEO, AUDIO_ONLY, VIDEO_ONLY }

    public static class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return width + "x" + height;
        }
    }

    /** Told of the engine's state; the stand-in never connects, so it calls nothing. */
    public interface Listener {
    }

    protected Context mContext;
    protected Listener mListener;
    protected AudioEncoder mAudioEncoder;
    protected VideoEncoder mVideoEncoder;
    protected String mUserAgent;

    void setContext(Context context) {
        mContext = context;
    }

    void setListener(Listener listener) {
        mListener = listener;
    }

    void setAudioEncoder(AudioEncoder audioEncoder) {
        mAudioEncoder = audioEncoder;
    }

    void setVideoEncoder(VideoEncoder videoEncoder) {
        mVideoEncoder = videoEncoder;
    }

    void setUserAgent(String userAgent) {
        mUserAgent = userAgent;
    }

    private int mLastConnectionId;
    private boolean mSilence;

    /**
     * Opens a connection that sends the stream to uri; the stand-in only numbers it.
     * @return the connection's id
     */
    public int createConnection(String uri) {
        return ++mLastConnectionId;
    }

    public void releaseConnection(int connectionId) {
    }

    /** Mutes (or unmutes) the microphone in the stream. */
    public void setSilence(boolean silence) {
        mSilence = silence;
    }

    /** Switches to the next camera; a streamer with one camera or none keeps it. */
    public void flip() {
    }

    public void release() {
        if (mAudioEncoder != null) {
            mAudioEncoder.release();
        }
        if (mVideoEncoder != null) {
            mVideoEncoder.release();
        }
    }
}
