// Stand-in for the kit's URI helper (a piece of the kit's browser engine, not rebuilt).
package unnamed

import android.net.Uri

object UriUtils {
    fun toUri(url: String): Uri = Uri.parse(url)
}
