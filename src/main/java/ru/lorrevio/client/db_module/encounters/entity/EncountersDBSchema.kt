package ru.lorrevio.client.db_module.encounters.entity

/**
 * Table names of the encounters entities.
 */
object EncountersDBSchema {
    const val TABLE_NEW_VOTED_PHOTOS = "NewVotedPhotos"
}
