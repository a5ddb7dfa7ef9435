/*
 * Static helper that builds a camera2 InputConfiguration from a collection of inputs and an image
 * format, passing both straight to the constructor.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.Collection;

public final class InputConfigurations {

    public static InputConfiguration newInputConfiguration(Collection inputs, int format) {
        return new InputConfiguration(inputs, format);
    }

}
