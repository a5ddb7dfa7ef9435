package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * Follows the SDK's screens, to tell whether any of them is on screen.
 */
interface UiListener {

    fun hasActiveComponents(): Boolean

    fun addLifecycleOwner(lifecycleOwner: LifecycleOwner, tag: String, userMetaInfo: String?)
}
