/*
 * Pairs a nullable contact request status with the initiating user's id.
 */
package ru.lorrevio.client.model.api

import ru.lorrevio.client.model.api.v5.chat.ContactRequestStatus

interface IContactRequestStatus {

    val status: ContactRequestStatus?

    val initiatorUserId: Long

}
