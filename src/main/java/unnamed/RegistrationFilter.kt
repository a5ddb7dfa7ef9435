package unnamed

/**
 * The search filters chosen during registration.
 */
interface RegistrationFilter {
    val searchGender: String
    val profileGender: String
    val profileGoal: String
}
