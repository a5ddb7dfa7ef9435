/*
 * Holds device and window conditions as Compose snapshot state, so composables that read them
 * recompose when an update method writes a new value. Every property has a private setter, and the
 * update methods are the only way to change them after construction. The two class properties are
 * rebuilt through HapticsStyles factories from the string each update receives.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.input.InputManager

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.adaptive.MediaQuery_androidKt

class DeviceEnvironmentState(
    context: Context,
    inputManager: InputManager,
    windowInfo: androidx.compose.ui.platform.o,
    imeVisibility: Boolean,
) : HapticsStyles {
    val packageManager: PackageManager = context.packageManager

    var windowInfo by mutableStateOf(windowInfo)
        private set

    /**
     * The height class starts from the FLAT seat mode until updateHeightClass replaces it.
     */
    var heightClass by mutableStateOf(HapticsStyles.SeatMode.of(HapticsStyles.SeatMode.FLAT))
        private set

    var widthClass by mutableStateOf(HapticsStyles.Precision.of(MediaQuery_androidKt.d(inputManager)))
        private set

    /**
     * Starts false whatever hardware is attached; only updatePointerAvailable changes it.
     */
    var pointerAvailable by mutableStateOf(false)
        private set

    var imeVisible by mutableStateOf(imeVisibility)
        private set

    var keyboardAttached by mutableStateOf(MediaQuery_androidKt.a(inputManager))
        private set

    fun updatePointerAvailable(value: Boolean) {
        pointerAvailable = value
    }

    fun updateKeyboardAttached(value: Boolean) {
        keyboardAttached = value
    }

    fun updateImeVisible(value: Boolean) {
        imeVisible = value
    }

    fun updateWidthClass(deviceIds: String) {
        widthClass = HapticsStyles.Precision.of(deviceIds)
    }

    fun updateWindowInfo(info: androidx.compose.ui.platform.o) {
        windowInfo = info
    }

    fun updateHeightClass(className: String) {
        heightClass = HapticsStyles.SeatMode.of(className)
    }
}
