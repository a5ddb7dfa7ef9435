/*
 * Typed Bundle extension properties for chat screens, each backed by a delegate with its own
 * default value.
 */
package unnamed

import android.os.Bundle

object ChatBundleProps {
    var Bundle.recipientId: Long by LongBundleDelegate(null, null, defaultValue = -1L)

    var Bundle.isSupportChat: Boolean by BooleanBundleDelegate(null, null, defaultValue = false)

    var Bundle.isCropRequired: Boolean by BooleanBundleDelegate(null, null, defaultValue = true)
}
