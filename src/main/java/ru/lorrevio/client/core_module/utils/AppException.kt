package ru.lorrevio.client.core_module.utils

/**
 * Groups the app's own failures that are logged as exceptions (as `BillingException` groups the
 * billing ones); each carries the message it is logged with.
 */
class AppException {

    /**
     * The push subscriptions of the device could not be brought in line with the server's.
     */
    class PushSubscriptionsSyncFailedException(message: String) : IllegalStateException(message)
}
