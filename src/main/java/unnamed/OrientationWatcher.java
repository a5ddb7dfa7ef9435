/*
 * Classifies the sensor's angle in degrees into three states and reports only changes of state;
 * enable sets the listener and starts the sensor, disable stops both.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Watches the device's physical orientation through the orientation sensor and tells its listener
 * each time the device turns to portrait, landscape or reverse landscape. Upside-down portrait
 * counts as portrait.
 */
public class OrientationWatcher {

    public interface Listener {
        void onLandscape();

        void onPortrait();

        void onReverseLandscape();
    }

    private static final int PORTRAIT = 0;
    private static final int LANDSCAPE = 1;
    private static final int REVERSE_LANDSCAPE = 2;

    private final OrientationEventListener eventListener;
    private Listener listener;
    /**
     * -1 matches no state, so the first reading after construction or enable always reports.
     */
    private int current = -1;

    public OrientationWatcher(Context context) {
        eventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                final int orientation;
                // Examples: 90 is reverse landscape, 270 landscape, while 10, 180 and 350 all fall
                // to portrait; each landscape band is 90 degrees wide around its axis.
                if (degrees >= 45 && degrees < 135) {
                    // Turned clockwise: the top of the device points left, the screen's reverse landscape.
                    orientation = REVERSE_LANDSCAPE;
                } else if (degrees >= 225 && degrees < 315) {
                    orientation = LANDSCAPE;
                } else {
                    orientation = PORTRAIT;
                }
                // A turn from 100 to 120 degrees stays reverse landscape and sends nothing.
                if (orientation != current) {
                    current = orientation;
                    notifyListener();
                }
            }
        };
    }

    public void enable(Listener listener) {
        this.listener = listener;
        current = -1;
        // On a device that cannot detect orientation the sensor stays off and the listener is
        // never called.
        if (eventListener.canDetectOrientation()) {
            eventListener.enable();
        }
    }

    public void disable() {
        eventListener.disable();
        listener = null;
    }

    private void notifyListener() {
        // Reads the field once; after disable it is null and nothing is reported.
        final Listener l = listener;
        if (l == null) {
            return;
        }
        switch (current) {
            case LANDSCAPE:
                l.onLandscape();
                break;
            case REVERSE_LANDSCAPE:
                l.onReverseLandscape();
                break;
            default:
                l.onPortrait();
                break;
        }
    }
}
