/*
 * Collects every URI an intent carries, from its data field and its clip data, into one list.
 */
package unnamed

import android.content.Intent
import android.net.Uri

open class MultipleUrisContract : pe<String, List<Uri>>() {

    companion object {
        fun parseUris(intent: Intent): List<Uri> {
            // A set keeps insertion order, data first and then clip items, and drops repeated
            // URIs; clip items without a URI are skipped.
            val result = mutableSetOf<Uri>()
            intent.data?.let(result::add)
            val clipData = intent.clipData
            if (clipData == null && result.isEmpty()) {
                return listOf()
            } else if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    val uri = clipData.getItemAt(i).uri
                    if (uri != null) result.add(uri)
                }
            }
            return ArrayList(result)
        }
    }
}
