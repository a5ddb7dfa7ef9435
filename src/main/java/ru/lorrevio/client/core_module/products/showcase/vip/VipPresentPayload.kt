/*
 * VIP present payload that holds only a hidden flag; its volume is always one.
 */
package ru.lorrevio.client.core_module.products.showcase.vip

class VipPresentPayload(override val isHidden: Boolean) : IVipPresentPayload {

    override val volume: Long = 1L

}
