/*
 * Caches resolved TypedValues by resource id and fills a miss from Resources.getValue with
 * references resolved.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

internal class TypedValueCache {
    private val cache: ValueCache<TypedValue> = ValueCache()

    @Synchronized
    fun clear() {
        cache.clear()
    }

    /**
     * Being synchronized makes the lookup and the fill happen as one step, so concurrent callers
     * of the same id share a single instance.
     */
    @Synchronized
    fun getTypedValue(resources: Resources, resId: Int): TypedValue {
        var result = cache.get(resId)
        if (result == null) {
            result = TypedValue()
            resources.getValue(resId, result, true)
            cache.put(resId, result)
        }

        return result
    }
}
