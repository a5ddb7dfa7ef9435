/*
 * Channel content giving method, phone and qr strings for an expected outgoing call.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IChannelContent

interface IOutgoingCallExpectedEvent : IChannelContent {
    val method: String
    val phone: String
    val qr: String
}
