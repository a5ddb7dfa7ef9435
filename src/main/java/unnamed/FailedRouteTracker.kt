/*
 * Every method is @Synchronized on the tracker, so adds, removals and lookups from different
 * threads never interleave. Adding a route twice keeps one entry.
 */
package unnamed

// Set of routes that have failed.
class FailedRouteTracker {
  private val failedRoutes = mutableSetOf<Route>()

  @Synchronized fun removeFailedRoute(route: Route) {
    failedRoutes.remove(route)
  }

  @Synchronized fun addFailedRoute(failedRoute: Route) {
    failedRoutes.add(failedRoute)
  }

  @Synchronized fun containsFailedRoute(route: Route): Boolean {
    return failedRoutes.contains(route)
  }
}
