/*
 * Writes cutout mode 3 into a window's attributes; the class is open for subclasses to override.
 */
package unnamed

import android.view.Window

internal open class WindowConfigurator : WindowSystemBarStyler {

    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        WindowAttributesCompat.setLayoutInDisplayCutoutMode(window.attributes, 3)
    }
}
