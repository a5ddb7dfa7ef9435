/*
 * Pairs a profile id with one ContactFilter, and names the ContactFilterRelation table and its two
 * columns as constants.
 */
package ru.lorrevio.client.db_module.contacts

import ru.lorrevio.client.core_module.entities.ContactFilter

class ContactFilterJoinDBO(
    val profileId: Long,
    val filter: ContactFilter
) {
    companion object {
        const val TABLE = "ContactFilterRelation"
        const val COL_PROFILE_ID = "profileId"
        const val COL_FILTER = "filter"
    }
}
