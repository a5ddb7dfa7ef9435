/*
 * Gift order payload with message text, a hidden flag, a screen source and an optional stream id
 * that defaults to null; its volume is always one.
 */
package ru.lorrevio.client.core_module.products.showcase.gift

class GiftOrderPayload(override val text: String,
                       override val isHidden: Boolean,
                       override val screenSource: String,
                       override val streamId: Int? = null) : IGiftOrderPayload {

    override val volume: Long = 1L

}
