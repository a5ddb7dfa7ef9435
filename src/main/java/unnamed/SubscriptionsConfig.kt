package unnamed

/**
 * Which subscriptions the payment settings list: off, only bank card subscriptions are shown
 * (the summary still counts every type).
 */
object SubscriptionsConfig {
    const val showAllSubscriptionTypes: Boolean = false
}
