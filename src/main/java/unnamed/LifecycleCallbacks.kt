/*
 * Three lifecycle hooks with empty defaults; implementers override only those needed.
 */
package unnamed

interface LifecycleCallbacks {
    fun onStart() {}
    fun onStop() { }
    fun onClear() {}
}
