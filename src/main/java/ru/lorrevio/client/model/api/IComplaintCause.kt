/*
 * Complaint cause with a nullable id and flag and a non-null message.
 */
package ru.lorrevio.client.model.api

interface IComplaintCause {

    val id: Int?

    val message: String

    val realComplaint: Boolean?

}
