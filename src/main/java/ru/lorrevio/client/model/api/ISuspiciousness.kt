package ru.lorrevio.client.model.api

/**
 * Whether the stream was marked suspicious.
 */
interface ISuspiciousness {
    val isSuspicious: Boolean
}
