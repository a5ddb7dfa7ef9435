/*
 * Turns a Compose SecureFlagPolicy into whether the secure flag applies: SecureOn and SecureOff
 * are fixed, while Inherit takes the parent's flag.
 */
package unnamed

import androidx.compose.ui.window.SecureFlagPolicy

internal fun SecureFlagPolicy.resolveSecureFlag(
    isSecureFlagSetOnParent: Boolean
): Boolean {
    return when (this) {
        SecureFlagPolicy.SecureOn -> true
        SecureFlagPolicy.SecureOff -> false
        SecureFlagPolicy.Inherit -> isSecureFlagSetOnParent
    }
}
