/*
 * AppsFlyer parameter keys for the purchase event's price, currency and content type.
 */
package ru.lorrevio.client.v2.analytics.appsflyer

enum class PurchaseParamName private constructor(val paramName: String) {
    PRICE("af_price"),
    CURRENCY("af_currency"),
    CONTENT_TYPE("af_content_type");
}
