/*
 * Exposes loading, ready, error and cancelled flags alongside a StateEvent provider.
 */
package unnamed

interface StateHolder6 {
    val isLoading: Boolean
    val isReady: Boolean
    val hasError: Boolean
    val isCancelled: Boolean
    val events: LayoutProvider<StateEvent>
}
