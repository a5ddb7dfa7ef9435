/*
 * Base API call that hands enqueueing and cancelling to subclasses and gives each instance a
 * random UUID id.
 */
package ru.lorrevio.client.v2.network.api.retrofit.process

import java.util.UUID
import ru.lorrevio.client.v2.network.api.process.IApiCall

abstract class BaseCall : IApiCall {

    // Распределяет вызов
    abstract fun onEnqueue(shouldClone: Boolean)
    abstract fun onCancel()

    private val callId = UUID.randomUUID().toString()

    /**
     * False only until the first execute, so repeat runs pass true to onEnqueue.
     */
    private var shouldBeCloned = false

    override fun execute() {
        onEnqueue(shouldBeCloned)
        shouldBeCloned = true
    }

    override fun cancel() {
        onCancel()
    }

    override fun getId(): String {
        return callId
    }
}
