package unnamed

/**
 * Callbacks of a load, all with empty default implementations.
 */
interface LoadCallback : LifecycleCallbacks {

    override fun onStart() {}

    /**
     * The failure arrives as an Exception; the default ignores it.
     */
    fun onError(e: Exception) {}

    fun onComplete() {}

    fun onCancel() {}
}
