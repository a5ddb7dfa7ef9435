/*
 * Make-top order payload that has no fields; its volume is always one.
 */
package ru.lorrevio.client.core_module.products.showcase.makeTop

class MakeTopOrderPayload : IMakeTopOrderPayload {
    override val volume: Long = 1L
}
