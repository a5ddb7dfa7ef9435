/*
 * Holds one stored contact request: the sender's user and main photo ids, its request status,
 * snapshots of profile and statuses, optional details and photo URLs, and the request message.
 */
package ru.lorrevio.client.db_module.contacts.request.entity

import ru.lorrevio.client.core.contacts.request.RequestStatus
import ru.lorrevio.client.db_module.contacts.request.Serialization
import ru.lorrevio.client.model.api.v6.PhotoUrls
import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.model.api.v6.ProfileDetails
import ru.lorrevio.client.model.api.v6.ProfileStatuses

class ContactRequestEntity(

    val userId: Long,
    val mainPhotoId: Long,
    val status: RequestStatus,

    val profile: Profile,

    val statuses: ProfileStatuses,

    val profileDetails: ProfileDetails?,

    val urls: PhotoUrls?,

    val message: Serialization.ContactRequestMessage

) {

    /**
     * Mutable and outside the constructor, so it starts as null and is assigned after the object
     * is built.
     */
    var rowId: Int? = null

}
