/*
 * Keeps one LazyValueHolder per Class, created by ClassValue on first lookup.
 */
package unnamed

class ClassLocalStore<T> : ClassValue<LazyValueHolder<T>>() {
    public override fun computeValue(type: Class<*>): LazyValueHolder<T> = LazyValueHolder()
}
