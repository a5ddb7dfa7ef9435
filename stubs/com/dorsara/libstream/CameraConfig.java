// Stand-in for the streaming engine's camera settings (an outside streaming library that isn't
// rebuilt): the fields that the app's video settings fill.
package com.dorsara.libstream;

public class CameraConfig {
    public String cameraId;
    public Streamer.Size videoSize;
}
