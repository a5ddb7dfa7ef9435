// Stand-in for the streaming engine's focus settings (an outside streaming library that isn't
// rebuilt): the fields that the app's video settings fill, Camera2 values and legacy camera values.
package com.dorsara.libstream;

public class FocusMode {
    public int focusMode;
    public int awbMode;
    public int antibandingMode;
    public String focusMode16;
    public String awbMode16;
    public String antibandingMode16;
    public int exposureCompensation;
}
