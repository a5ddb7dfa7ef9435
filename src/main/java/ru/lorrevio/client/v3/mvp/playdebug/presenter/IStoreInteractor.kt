/*
 * Declares the contract for a store billing connection. connect takes a ConnectionCallback that
 * reports connection, disconnection, a connection error or an unavailable store. inventory
 * reports, through InventoryCallback, either an Inventory holding separate sets of subscription
 * and in-app purchases, or a load error. Each Purchase carries one transaction's fields, and its
 * purchaseState is compared against the companion constants.
 */
package ru.lorrevio.client.v3.mvp.playdebug.presenter

interface IStoreInteractor {
    interface ConnectionCallback {
        fun onConnected()
        fun onDisconnected()
        fun onConnectionError()
        fun onStoreUnavailable()
    }

    interface InventoryCallback {
        fun onInventory(inventory: Inventory)
        fun onInventoryLoadError()
    }

    val subscriptionSupported: Boolean

    fun connect(callback: ConnectionCallback)
    fun disconnect()

    fun inventory(callback: InventoryCallback)

    /**
     * Subscriptions and in-app purchases are kept in separate sets so that views can list them as
     * separate groups.
     */
    class Inventory(val subs: Set<Purchase>, val inapps: Set<Purchase>)

    class Purchase(
            /**
             *  The item type of the purchase
             */
            val consumable: Boolean,

            /**
             * The item being purchased.
             */
            val sku: String,

            /**
             * The unique order identifier for the transaction.
             */
            val orderId: String,

            /**
             * Original Json Bundle
             */
            val bundle: String,

            val packageName: String,

            val developerPayload: String,

            val purchaseState: Int,

            val isAcknowledged: Boolean,

            val purchaseToken: String,

            val isAutoRenewing: Boolean
    ) {

        // These are the purchaseState codes that InventoryViewHolder turns into labels; any other
        // code is shown there as "unknown".
        companion object {
            var UNSPECIFIED_STATE = 0
            var PURCHASED = 1
            var PENDING = 2
        }
    }
}
