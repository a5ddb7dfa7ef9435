/*
 * Carries the ids of one contact: its own id and its user's id.
 */
package ru.lorrevio.client.model.api

interface IAutodeleteContactEvent {

    val contactId: Long

    val contactUserId: Long

}
