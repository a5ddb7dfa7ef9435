package unnamed

import java.time.LocalDate
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.ui.onboarding.GoalValues

/**
 * The registration form's entries as AppPreferences keeps them between launches; any of them may
 * still be unfilled.
 */
data class RegistrationForm(
    val name: String?,
    val email: String?,
    val gender: Gender?,
    val birthDate: LocalDate?,
    val goal: GoalValues?
)
