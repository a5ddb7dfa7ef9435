/*
 * VIP subscription payload that carries no data; its volume is always one.
 */
package ru.lorrevio.client.core_module.products.showcase.vip

class VipSubscriptionPayload : IVipSubscriptionPayload {

    override val volume: Long = 1L

}
