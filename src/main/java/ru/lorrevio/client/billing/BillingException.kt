/*
 * Declares the billing failure types as nested IllegalStateException subclasses, and the outer
 * class only groups them. Each type builds its whole message in its constructor from the arguments
 * it takes. Nullable arguments are written as "null" by the string templates. In ConsumeManager,
 * UnsupportedSubscriptionException and SyncWithServerException are passed to LogHelper.e and are
 * never thrown.
 */
package ru.lorrevio.client.billing

import com.android.billingclient.api.Purchase

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff
import unnamed.getProductId

/**
 * Has no members of its own and is never created here, so the suppression keeps the grouping class
 * from being flagged as unused.
 */
@Suppress("unused")
class BillingException {

    class UnsupportedSubscriptionException : IllegalStateException(
            "User try to use Subscriptions, but device doesn't support"
    )

    /**
     * The tariff is shown through its toString. When purchase is null the safe call makes the
     * product part read "null", and a null tariff is printed as "null" as well.
     */
    class FinalizeException(tariff: Tariff?, purchase: Purchase?) : IllegalStateException(
            "Unable to finalize purchase of product $tariff with purchase ${purchase?.getProductId()}."
    )

    /**
     * Takes the same nullable pair as FinalizeException, so a missing tariff or purchase still
     * produces a message instead of failing.
     */
    class ProvideException(tariff: Tariff?, purchase: Purchase?) : IllegalStateException(
            "Unable to provide purchase ${purchase?.getProductId()} with server of product $tariff."
    )

    class SendToServerException(tariff: Tariff?, purchase: Purchase?) : IllegalStateException(
            "Unable to send purchase ${purchase?.getProductId()} of product $tariff to server."
    )

    class SyncWithServerException : IllegalStateException(
            "Unable to synchronize purchases with server."
    )

    /**
     * The sku is required, but debugMessage may be null. In that case the message ends with
     * "message: null".
     */
    class ConsumeInAppException(sku: String, debugMessage: String?) : IllegalStateException(
            "Consume InApp order of $sku exception, message: $debugMessage"
    )

    class AcknowledgeException(sku: String, debugMessage: String?) : IllegalStateException(
            "Acknowledge order of  $sku exception, message: $debugMessage"
    )

    /**
     * useCase is free text that is put into the message as given, naming the step that found the
     * store disconnected.
     */
    class GooglePlayConnectionException(useCase: String) : IllegalStateException(
            "Google play store disconnected. Case: $useCase"
    )

    /**
     * Takes a reason plus a nullable message. PlayPurchaseException follows the same pattern.
     */
    class SetupException(reason: String, message: String?) : IllegalStateException(
            "Unable to setup Google Play Store, because of $reason. Message: $message"
    )

    class PlayPurchaseException(reason: String, message: String?) : IllegalStateException(
            "Unable to purchase Google Play product because of $reason. Message: $message"
    )

    /**
     * Names the sku that failed, and SkuDetailsException does the same. The two differ only in the
     * wording "Purchases" or "Products".
     */
    class PurchaseDetailsException(sku: String, message: String?) : IllegalStateException(
            "Unable to get SkuDetails of Purchases $sku. Message: $message"
    )

    class SkuDetailsException(sku: String, message: String?) : IllegalStateException(
            "Unable to get SkuDetails of Products $sku. Message: $message"
    )

    /**
     * Takes no arguments and has a fixed message. The same holds for every type declared after it.
     */
    class PurchaseFormCompleteException : IllegalStateException(
            "Payment form closed without any result"
    )

    class SyncPurchasesLostException : IllegalStateException(
            "Purchases are null or empty."
    )

    class InvalidSyncException : IllegalStateException(
            "Failed to synchronize subscriptions with server and Google Play. User already has VIP."
    )

    class SubscriptionRejectedException : IllegalStateException(
            "Some purchases are rejected by server."
    )

    class InvalidSyncResult : IllegalStateException(
            "Purchases accepted by server, but user do not obtain VIP."
    )
}
