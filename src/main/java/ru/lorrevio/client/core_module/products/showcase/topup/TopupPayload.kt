/*
 * Top-up payload that carries no data; its volume is always one.
 */
package ru.lorrevio.client.core_module.products.showcase.topup

class TopupPayload : ITopupPayload {

    override val volume: Long = 1L

}
