/*
 * Pairs one contact request with its list of extra photo entities so both can be handled as a
 * single value.
 */
package ru.lorrevio.client.db_module.contacts.request.entity

import ru.lorrevio.client.db_module.encounters.entity.ContactRequestExtraPhotoEntity

data class ContactRequestWithExtraPhotosEntity(

    val request: ContactRequestEntity,

    val extraPhotosList: List<ContactRequestExtraPhotoEntity>

)
