/*
 * Static wrapper around the MultiResolutionStreamInfo constructor, passing width, height and
 * physical camera id through unchanged.
 */
package unnamed;

import android.hardware.camera2.params.MultiResolutionStreamInfo;

public final class MultiResolutionStreamInfoCreator {

    public static MultiResolutionStreamInfo create(int width, int height, String physicalCameraId) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }

}
