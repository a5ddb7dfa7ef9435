package unnamed

import androidx.lifecycle.Lifecycle

/**
 * Exposes a Lifecycle so callers can observe or check its state without knowing the owner's type.
 */
interface LifecycleProvider {
    val lifecycle: Lifecycle
}
