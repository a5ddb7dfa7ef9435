package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat

/**
 * In charge of resolving actual value for resource value - R.XXX
 */
class ResourceResolver(
    private val resources: Resources
) {
    /**
     * The result depends on the context passed in by the caller.
     */
    fun resolveResourceValue(context: Context, resId: Int): Int {
        return ContextCompat.getColor(context, resId)
    }
}
