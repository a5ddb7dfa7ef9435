// Stand-in for the streaming engine's surface streamer (an outside streaming library that isn't
// rebuilt): it holds the encoders that StreamerSurfaceBuilder hands it.
package com.dorsara.libstream;

public class StreamerSurface extends Streamer {

    private final int mMaxBufferItems;

    public StreamerSurface(int maxBufferItems) {
        mMaxBufferItems = maxBufferItems;
    }
}
