/*
 * Interest with nullable id and text; IMatchedInterest extends it.
 */
package ru.lorrevio.client.model.api

interface IInterest {

    val id: Long?

    val text: String?

}
