/*
 * Memoizes the compute function's outcome, reusing ResultCache instances kept in a class-local
 * store.
 */
package unnamed

class ResultMemoizer<out T : Any>(
    private val compute: ItemStateBinder<TypedValueDescriptor<Any>, List<sf9>, rf9<T>>
) : MemoizedResolver<T> {

    private val cache = ClassLocalStore<ResultCache<T>>()

    // Results, failures included, are cached per key class and per list of type arguments
    override fun resolve(key: TypedValueDescriptor<Any>, types: List<sf9>): Result<rf9<T>> {
        val holder = cache.get(ClassMapping.javaClassOf(key))
        // If the holder has no cache yet, getOrCreate builds one through CacheFactory.
        val entry = holder.reference.get() ?: holder.getOrCreate(CacheFactory<T>())
        // Each type is wrapped in TypeWrapper to form the list key, so cache hits depend on
        // TypeWrapper equality.
        return entry.cache.getOrPut(types.map(::TypeWrapper)) {
            runCatching { compute.invoke(key, types) }
        }
    }

    private class CacheFactory<T : Any> : ng7<ResultCache<T>> {
        override fun invoke(): ResultCache<T> = ResultCache()
    }
}
