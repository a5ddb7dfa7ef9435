package unnamed

/**
 * Classes that expose releasable resources.
 */
interface ResourceHolder {

    /**
     * Returns value that used to release resources,
     * see [Releasable].
     */
    fun getReleasable(): Releasable

    /**
     * Value that used to release resource.
     */
    interface Releasable { fun release() }
}
