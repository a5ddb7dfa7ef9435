// Stand-in for the sign-in kit's DI (its service locator of components, which the kit's start-up fills;
// the kit's core is not rebuilt). The kit is not set up in this app, so the one container holds the
// multi-account components, whose accounts are the VK accounts signed in to the kit: none (see
// SuperappAuthBridge), the session component (no session), and the analytics component, whose registration events are dropped (they go to VK's
// stat servers, absent). Asking for any other component fails.
package unnamed

object ComponentLocator {

    fun <T> getComponent(container: DiContainers.Container, type: Class<T>): T =
        type.cast(container.components.firstOrNull { type.isInstance(it) })
            ?: throw IllegalStateException("No component ${type.name} is registered")
}

object DiContainers {

    /** The components that the kit registered. */
    class Container(val components: List<Any>)

    private val container = Container(listOf(MultiAccountComponent.SignedOut, SignedOutMultiAccount, SignedOutSessions, DroppedAuthAnalytics))

    /** The container that [owner]'s components come from: the kit has one. */
    fun from(owner: DiComponentOwner): Container = container
}

/** The kit's analytics: its registration events go to VK's stat servers, absent here, so they are dropped. */
object DroppedAuthAnalytics : AuthAnalyticsComponent, RegistrationAnalytics {
    override fun registrationAnalytics(): RegistrationAnalytics = this

    override fun track(event: RegistrationAnalytics.Event) {
    }
}
