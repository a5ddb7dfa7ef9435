/*
 * Collects a destination's label, arguments, deep links and actions; build then asks the navigator
 * for a fresh destination and copies all of them onto it. Route and id are applied only when set,
 * so the route-only constructor, which passes -1, keeps whatever id the navigator's destination
 * already had.
 */
package unnamed

public open class NavDestinationBuilder<out D : NavDestination> internal constructor(
    private val navigator: NavigatorBase<out D>,
    private val id: Int,
    public val route: String?
) {
    public var label: CharSequence? = null
    public constructor(
        navigator: NavigatorBase<out D>,
        route: String?
    ) : this(navigator, -1, route)

    private val arguments = mutableMapOf<String, NavArgument>()

    private val deepLinks = mutableListOf<NavDeepLink>()

    private val actions: MutableMap<Int, NavAction> = mutableMapOf()

    public fun putArgument(
        name: String,
        argument: NavArgument
    ) {
        // A repeated name replaces the earlier argument, so build copies only the last one given.
        arguments[name] = argument
    }

    public fun build(): D {
        val destination = createDestination()
        destination.label = label
        for ((name, value) in arguments) {
            destination.putArgument(name, value)
        }
        for (deepLink in deepLinks) {
            destination.addDeepLink(deepLink)
        }
        for ((id, value) in actions) {
            destination.putAction(id, value)
        }
        if (route != null) {
            destination.route = route
        }
        if (id != -1) {
            destination.id = id
        }
        return destination
    }

    public fun addDeepLink(navDeepLink: NavDeepLink) {
        deepLinks.add(navDeepLink)
    }

    internal open fun createDestination(): D {
        return navigator.createDestination()
    }

}
