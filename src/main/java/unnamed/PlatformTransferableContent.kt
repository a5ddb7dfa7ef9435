/*
 * Pairs an optional link Uri with a Bundle of extras.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

data class PlatformTransferableContent(
    val linkUri: Uri?,
    val extras: Bundle,
)
