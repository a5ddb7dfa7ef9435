package unnamed

import java.time.LocalDate

/**
 * The registration's birthday step: the user's name (its greeting), the date chosen, the latest
 * birthday that is valid (the user is 18), and the date's error.
 */
data class DateUiState(
    val userName: String,
    val date: LocalDate?,
    val latestValidDate: LocalDate,
    val error: InputError?
)
