/*
 * Holds one extra photo linked to a main photo and an anketaId, with one string per size variant,
 * of which only xHuge may be null.
 */
package ru.lorrevio.client.db_module.encounters.entity

data class ContactRequestExtraPhotoEntity(
    val photoId       : Long,
    val mainPhotoId   : Long,
    val anketaId      : Long,
    val square        : String,
    val squareLarge   : String,
    val squareSmall   : String,
    val huge          : String,
    val xHuge         : String?
)
