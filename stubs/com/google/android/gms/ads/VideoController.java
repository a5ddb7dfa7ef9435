// Stand-in for the Google Mobile Ads SDK (an ad service; the SDK is not served by the registries this
// build uses): the video of a native ad.
package com.google.android.gms.ads;

public abstract class VideoController {

    public abstract float getAspectRatio();
}
