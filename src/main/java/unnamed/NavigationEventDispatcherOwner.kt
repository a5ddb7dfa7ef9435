/*
 * Exposes a NavigationEventDispatcher through one read-only property for implementers.
 */
package unnamed

interface NavigationEventDispatcherOwner {
    val navigationEventDispatcher: NavigationEventDispatcher
}
