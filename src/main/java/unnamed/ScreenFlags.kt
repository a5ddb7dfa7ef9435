package unnamed

import android.os.Bundle

private const val KEY_SCREEN_FLAGS = "unnamed.ScreenFlags::screenFlags"

/**
 * Puts the screen's flag set into its arguments (AdvancedPaymentScreen writes its dialog flags
 * here); an earlier set is replaced.
 */
fun Bundle.setScreenFlags(flags: Int) {
    putInt(KEY_SCREEN_FLAGS, flags)
}
