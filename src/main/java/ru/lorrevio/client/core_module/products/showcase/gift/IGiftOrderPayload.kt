/*
 * Order payload for gifts with text, a hidden flag, a screen source and a nullable stream id.
 */
package ru.lorrevio.client.core_module.products.showcase.gift

import ru.lorrevio.client.core_module.products.showcase.IOrderPayload

interface IGiftOrderPayload : IOrderPayload {

    val text: String

    val isHidden: Boolean

    val screenSource: String

    val streamId: Int?

}
