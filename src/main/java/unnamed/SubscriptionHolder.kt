/*
 * Keeps a list of resources that release() closes in order and then clears.
 */
package unnamed

interface SubscriptionHolder : Releasable {

    val subscriptions: MutableList<ManagedResource>

    fun add(subscription: ManagedResource?) {
        // Null and the shared NO_OP resource are never stored.
        if (subscription != null && subscription !== ManagedResource.NO_OP) {
            subscriptions.add(subscription)
        }
    }

    fun disposeSubscriptions() {
        for (subscription in subscriptions) {
            subscription.close()
        }
        subscriptions.clear()
    }

    override fun release() {
        disposeSubscriptions()
    }
}
