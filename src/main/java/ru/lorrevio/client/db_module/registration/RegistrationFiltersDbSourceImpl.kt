/*
 * Adapts the registration filters DAO to RegistrationFiltersDbSource, passing calls straight
 * through and building the entity for save.
 */
package ru.lorrevio.client.db_module.registration

import unnamed.RegistrationFilter
import unnamed.RegistrationFiltersDbSource

internal class RegistrationFiltersDbSourceImpl(
    private val dao: RegistrationFiltersDao
) : RegistrationFiltersDbSource {

    override suspend fun clear() {
        dao.clear()
    }

    override fun getRegistrationFilters(): RegistrationFilter? {
        return dao.getRegistrationFilters()
    }

    /**
     * The id is fixed at 1, so with the DAO's INSERT OR REPLACE a second save overwrites the first
     * instead of adding a row.
     */
    override fun save(searchGender: String, profileGender: String, profileGoal: String) {
        dao.save(
            RegistrationFilterImpl(
                id = 1,
                searchGender = searchGender,
                profileGender = profileGender,
                profileGoal = profileGoal
            )
        )
    }
}
