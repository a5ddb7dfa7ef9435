/*
 * Memoizes compute per Java class in a concurrent map; each result is boxed, so a null result is
 * cached too.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class ConcurrentFactoryCache<T : Any>(
    val compute: (KClass<*>) -> KSerializer<T>?
) : i6f<T> {
    val cache: ConcurrentHashMap<Class<*>, r91<T>> = ConcurrentHashMap()

    override fun a(key: KClass<Any>): KSerializer<T>? {
        val java = key.java
        var boxed = cache[java]
        if (boxed == null) {
            boxed = r91(compute(key))
            // If two threads race, both compute, but putIfAbsent keeps the first box and every
            // caller gets it.
            val saved = cache.putIfAbsent(java, boxed)
            if (saved != null) {
                boxed = saved
            }
        }

        return boxed.a
    }
}
