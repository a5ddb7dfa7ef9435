package ru.lorrevio.client.core_module.products.showcase

import unnamed.BooleanConstants

/**
 * Interface that represents tariff holder
 *
 */
interface ShowcaseProduct {

    /**
     * Unique identifier of product
     *
     */
    val productId: String

    /**
     * Real human-readable cost
     *
     */
    val showcasePrice: String

    /**
     * Just a product price
     *
     */
    val price: Double

    /**
     * Currency name
     *
     */
    val currencyName: String

    /**
     * Product description
     *
     */
    val description: String

    /**
     * Some profit assumed from consumer
     *
     */
    val profit: Int

    /**
     * Payment type
     *
     */
    val paymentType: PaymentType

    /**
     * Calling when showcase product should include detail
     *
     * @param currency currency name
     * @param price product price
     * @param showcasePrice human-readable cost
     */
    fun detail(currency: String, price: Double, showcasePrice: String?)

    /**
     * Sealed class that represents payment type
     *
     * @property typeName
     * @constructor Create PaymentType
     */
    sealed class PaymentType(val typeName: String) {

        /**
         * Verifies that payment type is in-app
         *
         */
        fun isStorePayment(): Boolean {
            // Which store counts as in-app depends on the build flavor: GooglePlay only in the
            // Google flavor, HuaweiStore only in the Huawei flavor; any other pairing gives false.
            // The check compares against the singleton objects, so an UnknownPaymentType never
            // matches, even if its typeName is "GooglePlay" or "HuaweiStore". fromTypeName returns
            // the singletons for known names, so values it produces compare correctly.
            return (BooleanConstants.isHuaweiFlavor && this == HuaweiStorePaymentType)
                    || (BooleanConstants.isGoogleFlavor && this == GooglePlayPaymentType)
        }

        /**
         * Verifies that payment type is Coins or in-app payment
         *
         */
        fun isStoreOrCoinsPayment(): Boolean {
            // Coins counts in every flavor, unlike the store types, whose result depends on the
            // build flavor.
            return isStorePayment() || this == CoinsPaymentType
        }

        /**
         * Unknown type of payment
         *
         * @param type is just a payment type name (maybe unsupported by client but exists)
         * @constructor Create UnknownPaymentType
         */
        class UnknownPaymentType(type: String) : PaymentType(type)

        /**
         * SBP payment type
         *
         * @constructor Create SbpNspkPaymentType
         */
        object SbpNspkPaymentType : PaymentType(typeName = "SbpNspk")

        /**
         * Google Play payment type
         *
         * @constructor Create GooglePlayPaymentType
         */
        object GooglePlayPaymentType : PaymentType(typeName = "GooglePlay")

        /**
         * Huawei store payment type
         *
         * @constructor Create Huawei store payment type
         */
        object HuaweiStorePaymentType : PaymentType(typeName = "HuaweiStore")

        /**
         * Coins payment type
         *
         * @constructor Create Coin payment type
         */
        object CoinsPaymentType : PaymentType(typeName = "Coins")

        /**
         * Bank cards payment type
         *
         * @constructor Create Bank cards payment type
         */
        object BankCardsPaymentType : PaymentType(typeName = "BankCards")

        /**
         * Factory for payment type instantiating
         *
         */
        companion object FACTORY {

            /**
             * Public method for payment type instantiating
             *
             * @param type name of payment type
             * @return instance of [PaymentType]
             */
            fun fromTypeName(type: String): PaymentType = listOf(
                GooglePlayPaymentType,
                HuaweiStorePaymentType,
                BankCardsPaymentType,
                SbpNspkPaymentType,
                CoinsPaymentType,
            )
                .firstOrNull { paymentType -> paymentType.typeName == type }
                ?: UnknownPaymentType(type)
        }
    }
}
