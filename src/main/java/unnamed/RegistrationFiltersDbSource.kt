package unnamed

/**
 * The stored search filters chosen during registration.
 */
interface RegistrationFiltersDbSource {
    suspend fun clear()

    fun getRegistrationFilters(): RegistrationFilter?

    fun save(searchGender: String, profileGender: String, profileGoal: String)
}
