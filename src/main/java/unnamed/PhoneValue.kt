package unnamed

/**
 * A phone number as the phone input field reports it: the full number with the country prefix and
 * whether it is a valid number of the chosen region.
 */
data class PhoneValue(
    val phoneNumber: String,
    val isValid: Boolean,
)
