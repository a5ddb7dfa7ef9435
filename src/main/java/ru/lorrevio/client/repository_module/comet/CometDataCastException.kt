/*
 * Unchecked RuntimeException that carries only a message, with no cause.
 */
package ru.lorrevio.client.repository_module.comet

class CometDataCastException(message: String) : RuntimeException(message)
