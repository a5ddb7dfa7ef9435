/*
 * Serializable event with nullable ids of who ignored or unignored.
 */
package ru.lorrevio.client.model.api

import java.io.Serializable

interface IEventIgnore : Serializable {

    val ignoredBy: Long?

    val unignoredBy: Long?

}
