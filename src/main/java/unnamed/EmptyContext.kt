/*
 * A context with no elements: every lookup throws and every membership test returns false.
 */
package unnamed

object EmptyContext : CoroutineContextBase(null) {
    override operator fun <T> get(key: DefaultFactoryHolder<T>): T {
        throw IllegalStateException("")
    }

    override operator fun contains(key: DefaultFactoryHolder<*>): Boolean {
        return false
    }
}
