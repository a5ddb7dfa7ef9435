/*
 * Creates a new RegionWrapper on every call and returns it typed as Region2.
 */
package unnamed

object ComponentFactory {
    @JvmStatic
    fun create(): Region2 {
        return RegionWrapper()
    }
}
