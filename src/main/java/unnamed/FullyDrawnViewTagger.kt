@file:JvmName("FullyDrawnViewTagger")

package unnamed

import android.view.View
import androidx.activity.R

/**
 * Stores the given owner in this view's tags under [R.id.report_drawn].
 */
fun View.setFullyDrawnReporter(
    fullyDrawnReporterOwner: mg7
) {
    // Replaces any tag already stored under this id; other tags on the view are left as they are.
    setTag(R.id.report_drawn, fullyDrawnReporterOwner)
}
