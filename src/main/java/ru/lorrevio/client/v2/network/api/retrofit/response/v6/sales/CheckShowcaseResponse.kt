/*
 * Showcase check response holding order id, service id and available products, empty unless
 * passed.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

class CheckShowcaseResponse(
    override val orderId: String,
    override val serviceId: String,
    override val availableProducts: List<BaseProduct> = emptyList()
) : ServiceShowcaseBase<BaseProduct>()
