/*
 * Chooses the flash-torch behaviour for 3A updates from the camera's quirks.
 */
package unnamed

import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk

interface UseFlashModeTorchFor3aUpdate {

    fun a(): Boolean

    abstract class a {
        companion object {
            fun a(cameraQuirks: androidx.camera.camera2.compat.quirk.a): UseFlashModeTorchFor3aUpdate {
                // Returns jxh when TorchFlashRequiredFor3aUpdateQuirk is present, and gmb
                // otherwise.
                if (cameraQuirks.b().a(TorchFlashRequiredFor3aUpdateQuirk::class.java)) {
                    return jxh
                }
                return gmb
            }
        }
    }
}
