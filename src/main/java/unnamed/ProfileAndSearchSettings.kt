package unnamed

/**
 * All three getters are nullable, so callers must handle a missing value.
 */
interface ProfileAndSearchSettings {

    /**
     * Returns my account gender
     */
    fun getProfileGender(): String?

    /**
     * Returns search gender
     */
    fun getSearchGender(): String?

    /**
     * Returns profile goal
     */
    fun getProfileGoal(): String?
}
