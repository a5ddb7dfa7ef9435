/*
 * Wraps clip data and builds a fresh summary from its description on every read.
 */
package unnamed

import android.content.ClipData

class ClipDataHolder(val clipData: ClipData) {
    val summary: ClipDataSummary
        get() = ClipConverter.toSummary(clipData.description)
}
