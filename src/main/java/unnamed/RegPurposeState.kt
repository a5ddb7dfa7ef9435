package unnamed

/**
 * State of the registration's purpose step: the user's name, shown in its headline.
 */
data class RegPurposeState(
    val name: String
)
