// Stand-in for the streaming engine's base builder (an outside streaming library that isn't
// rebuilt): it holds the settings that the builders hand on and makes the encoders.
package com.dorsara.libstream;

import android.content.Context;

import unnamed.AudioEncoder;
import unnamed.VideoEncoder;

public abstract class StreamerBuilder {

    protected int mMaxBufferItems = 100;
    protected Context mContext;
    protected Streamer.Listener mListener;
    protected String mUserAgent;

    public void setMaxBufferItems(int maxBufferItems) {
        mMaxBufferItems = maxBufferItems;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setListener(Streamer.Listener listener) {
        mListener = listener;
    }

    public void setUserAgent(String userAgent) {
        mUserAgent = userAgent;
    }

    protected boolean verify() {
        return mContext != null && mMaxBufferItems > 0;
    }

    protected AudioEncoder createAudioEncoder() {
        return new AudioEncoder();
    }

    protected VideoEncoder createVideoEncoder() {
        return new VideoEncoder();
    }

    protected void setEncodingSetup(Streamer streamer) {
    }

    public abstract Streamer build();
}
