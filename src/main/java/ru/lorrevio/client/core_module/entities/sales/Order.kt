/*
 * Declares the identifiers and payment type that describe one sales order.
 */
package ru.lorrevio.client.core_module.entities.sales

interface Order {

    fun getMambaOrderId(): String

        fun getStoreOrderId(): String?

        fun getStoreSkuId(): String?

        fun getPaymentType(): String
    }
