package ru.lorrevio.client.v2.network.api.process

/**
 * A network call that the app's call managers hand out: it can be run, cancelled, and told apart
 * from other calls by its id.
 */
interface IApiCall {
    fun execute()

    fun cancel()

    fun getId(): String
}
