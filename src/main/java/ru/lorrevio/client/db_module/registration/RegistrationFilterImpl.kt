package ru.lorrevio.client.db_module.registration

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.RegistrationFilter

/**
 * Room entity for the RegistrationFilters table; RegistrationFiltersDbSourceImpl saves every row
 * with id 1, so each save replaces the same row.
 */
@Entity(tableName = "RegistrationFilters")
data class RegistrationFilterImpl (
    @PrimaryKey
    val id: Int,
    override val searchGender: String,
    override val profileGender: String,
    override val profileGoal: String
): RegistrationFilter
