/*
 * Declares an onboarding step that applies a gender and goal, saves and finishes, and signals
 * completion by event or suspension.
 */
package unnamed

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.ui.onboarding.GoalValues

interface OnboardingGoalController {
    val completionEvent: SingleLiveEvent<Unit>

    suspend fun awaitCompletion()

    /**
     * @param goal выбранная цель
     */
    fun applyGenderAndGoal(userGender: Gender?, goal: GoalValues)

    suspend fun saveAndFinish()
}
