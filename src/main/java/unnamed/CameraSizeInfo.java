/*
 * Mutable pair of a Size and an integer rotation; EMPTY is one shared instance with a null size
 * and rotation 0.
 */
package unnamed;

import android.util.Size;

public final class CameraSizeInfo {

    public Size size;
    public int rotation;

    public static final CameraSizeInfo EMPTY = new CameraSizeInfo();

    public CameraSizeInfo(Size size, int rotation) {
        this.size = size;
        this.rotation = rotation;
    }

    /**
     * This form leaves size null, so callers of getSize must handle null.
     */
    public CameraSizeInfo() {
        this.size = null;
        this.rotation = 0;
    }

    public Size getSize() {
        return size;
    }

    public int getRotation() {
        return rotation;
    }
}
