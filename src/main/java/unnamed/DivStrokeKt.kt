/*
 * Converts a nullable DivStroke to a Float pixel value, choosing the conversion by the DivSizeUnit
 * it resolves to.
 */
package unnamed

import android.util.DisplayMetrics

import com.yandex.div.core.view2.divs.M
import com.yandex.div.core.view2.divs.w0
import com.yandex.div2.DivSizeUnit
import com.yandex.div2.DivStroke

internal fun DivStroke?.toPixels(resolver: kn6, metrics: DisplayMetrics): Float {
    // A null stroke yields 0f.
    return when (this?.c?.b(resolver)) {
        DivSizeUnit.DP -> this!!.d.b(resolver).M(metrics)
        DivSizeUnit.SP -> this!!.d.b(resolver).w0(metrics)
        DivSizeUnit.PX -> this!!.d.b(resolver).toFloat()
        else -> this?.d?.b(resolver)?.toFloat() ?: 0f
    }
}
