/*
 * Tells whether the account now has VIP.
 */
package ru.lorrevio.client.model.api

interface IVipChangedEvent {

    val hasVip: Boolean

}
