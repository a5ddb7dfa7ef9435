/*
 * Common contract for order payloads: each one exposes its volume as a Long.
 */
package ru.lorrevio.client.core_module.products.showcase

interface IOrderPayload {

    val volume: Long

}
