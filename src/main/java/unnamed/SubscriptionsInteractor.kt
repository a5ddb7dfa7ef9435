package unnamed

import ru.lorrevio.client.v2.billing.SynchronizeSubscriptionsInteractor

/**
 * The subscriptions synchronizer under the name the settings screens use; Dagger hands them
 * SynchronizeSubscriptionsInteractorImpl.
 */
typealias SubscriptionsInteractor = SynchronizeSubscriptionsInteractor
