/*
 * Accepts every Boolean sent to it and drops it, because ignoreValue has an empty body.
 */
package ru.lorrevio.client.v3.ui.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Принимает флаг и игнорирует его.
 */
object IgnoringBooleanCollector : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        ignoreValue(value)
    }

    private fun ignoreValue(value: Boolean) {
    }
}
