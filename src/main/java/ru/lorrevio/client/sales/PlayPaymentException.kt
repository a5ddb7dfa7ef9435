/*
 * Groups the exceptions raised when a Google Play payment fails. PlayPaymentException only holds
 * them; each nested class is an IllegalStateException whose message names the failed stage and the
 * service, plus the product id for purchase-specific errors. Because they share that parent,
 * callers can catch every case as IllegalStateException or tell the stages apart by nested class.
 */
package ru.lorrevio.client.sales

/**
 * The nested classes are not inner, so they are created as PlayPaymentException.Name(...) without
 * an outer instance.
 */
class PlayPaymentException {
    /**
     * The Disconnected classes from here through finalizing differ only in the stage named in the
     * message, so the class is what tells the stages apart.
     */
    class DisconnectedWhilePreparing(service: String):
            IllegalStateException(
                "Disconnected while preparing for service '$service'"
            )

    class DisconnectedWhileSync(service: String):
            IllegalStateException(
                    "Disconnected while synchronize for service '$service'"
            )

    class DisconnectedWhilePaying(service: String):
            IllegalStateException(
                    "Disconnected while purchasing for service '$service'"
            )

    class DisconnectedWhileFinalizing(service: String):
            IllegalStateException(
                    "Disconnected while finalizing for service '$service'"
            )

    /**
     * Takes only the service, so the message cannot say which product was involved.
     */
    class BillingUnavailable(service: String):
            IllegalStateException(
                    "Billing V3 Unavailable for service '$service'"
            )


    /**
     * The product id comes before the service here. Both are String, so swapping the two arguments
     * still compiles and only the message shows the mix-up.
     */
    class FinalizeError(skuId: String, service: String):
            IllegalStateException(
                    "Can't finalize purchase of '$skuId' for service'$service'"
            )

    class CompensateError(skuId: String, service: String):
            IllegalStateException(
                    "Can't compensate purchase '$skuId' for service'$service'"
            )

    /**
     * Carries the same product-then-service pair as the other purchase errors, so the owned item
     * can be found from the message.
     */
    class ItemAlreadyOwned(skuId: String, service: String):
            IllegalStateException(
                    "Can't purchase '$skuId' because already owned. Service: '$service'"
            )

    class MarketPaymentError(skuId: String, service: String):
            IllegalStateException(
                    "Error while purchasing '$skuId' for service '$service'"
            )

    class UnknownMarketError(service: String):
            IllegalStateException(
                    "Unknown error from Google Play for payment of service '$service'"
            )

    class InventoryDetailsUnavailable(service: String):
            IllegalStateException(
                    "Unable to load Inventory details for service '$service'"
            )

    class ProductDetailsUnavailable(skuId: String, service: String):
            IllegalStateException(
                    "Unable to load details of product '$skuId' for service '$service'"
            )

    /**
     * The parameter is named sku rather than skuId, but the order is still product first, then
     * service.
     */
    class DisconnectedWhileProviding(sku: String, service: String):
            IllegalStateException(
                    "Disconnected while providing service for sku $sku of service $service"
            )


    class PaymentError(sku: String, service: String):
            IllegalStateException(
                    "Error while pay for sku '$sku' for service '$service'"
            )

    /**
     * Takes only the service, so the message does not say which purchase failed to be consumed.
     */
    class ConsumeSynchronizedException (service: String):
            IllegalStateException(
                    "Purchase consume exception for service '$service'"
            )



    /**
     * The only class without arguments, so its message names neither product nor service.
     */
    class PurchaseBillingUnavailable :
            IllegalStateException(
                    "Billing unavailable for the purchase"
            )

    /**
     * Takes only the service; the message records that a renewable purchase was started again.
     */
    class DuplicatedRenewablePurchase (service: String):
            IllegalStateException(
                    "User started duplicated Subscription for service '$service'"
            )
}
