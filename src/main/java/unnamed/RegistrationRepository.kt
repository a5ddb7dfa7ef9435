package unnamed

import java.util.Date

/**
 * The registration cascade's store: checks a birth date with the server, keeps the search settings
 * chosen during registration until they are sent, and drops them.
 */
interface RegistrationRepository {

    /** Drops the stored registration search settings. */
    fun clear()

    suspend fun validateBirthDate(date: Date): ValidationResult

    /** Stores the search settings chosen in the cascade; they are sent on the next sync. */
    fun updateSearchSettings(alternativeSearch: String, partnerGender: String, goal: String)

    /** Whether the server accepted the birth date. */
    data class ValidationResult(private val valid: Boolean) {
        fun isValid(): Boolean = valid
    }
}
