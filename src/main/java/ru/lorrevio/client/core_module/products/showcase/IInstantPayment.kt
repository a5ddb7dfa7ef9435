package ru.lorrevio.client.core_module.products.showcase

import com.google.gson.annotations.SerializedName
import unnamed.BuildFlags

/**
 * Интерфейс способа оплаты
 * @property productId - идентификатор продукта
 * @property price - сумма для списания
 * @property profit - прибыль
 * @property currencyName - название валюты
 * @property description - описание  способа оплаты
 */
interface IInstantPayment {
    val productId: String
    val price: Double
    val profit: Int
    val currencyName: String
    val description: String

    val paymentType: PaymentType
    val showcasePrice: String

    fun detail(currency: String, price: Double, showcasePrice: String?)

    /**
     * Only APP_GALLERY or GOOGLE_PLAY can be the store method, depending on the build flags;
     * BANK_CARD, SBP and COINS never are.
     */
    enum class PaymentType(val type: String) {
        // Each constant's type string equals its @SerializedName name.
        @SerializedName("GooglePlay")
        GOOGLE_PLAY("GooglePlay"),

        @SerializedName("HuaweiStore")
        APP_GALLERY("HuaweiStore"),

        @SerializedName("BankCards")
        BANK_CARD("BankCards"),

        @SerializedName("SbpNspk")
        SBP("SbpNspk"),

        @SerializedName("Coins")
        COINS("Coins");

        // Способ оплаты магазина, под который собрано приложение
        val isEnabledForStore: Boolean
            get() = (BuildFlags.FOR_APP_GALLERY && (this == APP_GALLERY)) || BuildFlags.FOR_GOOGLE_PLAY && (this == GOOGLE_PLAY)
    }
}
