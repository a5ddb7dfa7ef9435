/*
 * A navigation destination that also holds child destinations, forwarding nearly every query and
 * mutation to a NavGraphDelegate built around this graph. The delegate owns the node array and the
 * start destination, whether it is set by ID, route, object or serializer type. Deep-link lookups
 * first compute the graph's own match from NavDestination, then pass it to the delegate together
 * with the request. Equality and hashing compare the start ID and the children, and the companion
 * follows start destinations down through nested graphs.
 */
package unnamed

import androidx.annotation.IdRes

open class NavGraph(navGraphNavigator: GraphNavigator<out NavGraph>) : NavDestination(
    navGraphNavigator
), Iterable<NavDestination?> {
    /**
     * Created with `this` during construction, and it holds all graph state, so `nodes` and the
     * start getters read it on every call.
     */
    val graphDelegate = NavGraphDelegate(this)

    val nodes: SparseArrayCompat<NavDestination>
        get() = graphDelegate.getNodes()

    fun getStartDestinationId(): Int = graphDelegate.getStartDestinationId()
    val startRoute: String
        get() = graphDelegate.getStartRoute()

    val startRouteArg: String?
        get() = graphDelegate.getStartRouteArg()

    fun findNodeById(@IdRes resId: Int): NavDestination? = graphDelegate.findNodeById(resId)

    fun findNodeByRoute(route: String?): NavDestination? = graphDelegate.findNodeByRoute(route)

    fun findNodeByRouteSearch(
        route: String,
        searchParents: Boolean,
    ): NavDestination? = graphDelegate.findNodeByRouteSearch(route, searchParents)

    fun findNodeInHierarchy(
        @IdRes resId: Int,
        lastVisited: NavDestination?,
        searchChildren: Boolean,
        matchingDest: NavDestination?,
    ): NavDestination? = graphDelegate.findNodeInHierarchy(
        resId,
        lastVisited,
        searchChildren,
        matchingDest,
    )

    fun addDestinations(nodes: Collection<NavDestination?>): Unit = graphDelegate.addDestinations(nodes)

    fun matchRoute(
        route: String,
        searchChildren: Boolean,
        searchParent: Boolean,
        lastVisited: NavDestination,
    ): MatchResult? = graphDelegate.matchRoute(
        route,
        searchChildren,
        searchParent,
        lastVisited,
    )

    fun matchDeepLink(
        navDeepLinkRequest: NavDeepLinkRequest,
        searchChildren: Boolean,
        searchParent: Boolean,
        lastVisited: NavDestination,
    ): MatchResult? {
        // The graph's own match is taken from NavDestination, not this class's override, and
        // handed to the delegate along with the search flags.
        val fromNav: MatchResult? = super.findDeepLinkMatch(navDeepLinkRequest)
        return graphDelegate.matchDeepLink(
            fromNav,
            navDeepLinkRequest,
            searchChildren,
            searchParent,
            lastVisited,
        )
    }

    override fun findDeepLinkMatch(navDeepLinkRequest: NavDeepLinkRequest): MatchResult? {
        val fromDestination: MatchResult? = super.findDeepLinkMatch(navDeepLinkRequest)
        return graphDelegate.findDeepLinkMatch(fromDestination, navDeepLinkRequest)
    }

    fun setStartDestinationId(@IdRes startDestId: Int): Unit = graphDelegate.setStartDestinationId(startDestId)

    fun <T : Any> setStartDestinationByType(serializer: KSerializer<T>, parseRoute: (NavDestination) -> String?) {
        graphDelegate.setStartDestinationByType(serializer, parseRoute)
    }

    fun setStartDestinationObject(startDestRoute: Any) {
        graphDelegate.setStartDestinationObject(startDestRoute)
    }

    fun setStartDestinationRoute(startDestRoute: String): Unit = graphDelegate.setStartDestinationRoute(startDestRoute)

    /**
     * Final, so iteration always walks the delegate's nodes.
     */
    final override fun iterator(): MutableIterator<NavDestination?> = graphDelegate.iterator()

    override fun describe(): String = graphDelegate.describe(super.describe())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is NavGraph || !super.equals(other)) return false

        // Sizes and start IDs must match, and each node must equal the node stored under its id in
        // the other graph. For example, {1:A, 2:B} against {1:A, 3:B} fails because the other
        // graph has nothing at id 2.
        return this.nodes.size() == (other.nodes.size()) && getStartDestinationId() == other.getStartDestinationId() && this.nodes.valueIterator()
            .asSequence()
            .all { it == (other.nodes[it.id]) }
    }

    override fun hashCode(): Int {
        var result = getStartDestinationId()
        val nodeArray = nodes
        val size = nodeArray.size()
        for (index in 0 until size) {
            // Folds each key and value hash into the start ID with a factor of 31, letting Int
            // overflow wrap. For example, start 5 with one node at key 2 whose hash is 7 gives
            // (5*31+2)*31+7 = 4874.
            result = (result * 31 + nodeArray.keyAt(index)) * 31 + nodeArray.valueAt(index).hashCode()
        }
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        // The start node is found by route argument first, then by start ID.
        val startDestination: NavDestination? = findNodeByRoute(startRouteArg)
            ?: findNodeById(getStartDestinationId())
        sb.append(" startDestination=")
        // With no node found, the text falls back in order to the route argument, the delegate's
        // start route, and then the raw ID in hex, so 255 prints as "0xff".
        if (startDestination == null) {
            if (startRouteArg != null) {
                sb.append(startRouteArg)
            } else {
                val startDestinationRoute = graphDelegate.getStartDestinationRoute()
                if (startDestinationRoute != null) {
                    sb.append(graphDelegate.getStartDestinationRoute())
                } else {
                    sb.append("0x" + Integer.toHexString(graphDelegate.getRawStartDestinationId()))
                }
            }
        } else {
            sb.append("{")
            sb.append(startDestination.toString())
            sb.append("}")
        }
        return sb.toString()
    }

    companion object {
        fun getHierarchy(graph: NavGraph): Sequence<NavDestination> {
            // Begins with the graph itself and steps to each start node, ending after the first
            // destination that is not a graph or whose start node is missing.
            return generateSequence<NavDestination>(graph) { item ->
                findStartNode(item)
            }
        }

        fun findStartNode(destination: NavDestination): NavDestination? {
            if (destination is NavGraph) {
                val child = destination
                // Returns null when no child has the start ID, which ends the hierarchy sequence.
                return child.findNodeById(child.getStartDestinationId())
            }
            return null
        }

        /**
         * The sequence always contains at least the graph, so `last()` returns the deepest start
         * destination, or the graph itself. For G→H→F it returns F.
         */
        fun findLeafNode(graph: NavGraph): NavDestination = getHierarchy(graph).last()
    }
}
