package unnamed

import androidx.annotation.DrawableRes
import ru.lorrevio.client.api.ql.type.DatingGoals
import ru.lorrevio.client.v3.ui.onboarding.GoalValues

/** The icons of the dating goals a profile shows (ProfileBlocksBuilder's goal items). */
object DatingGoalIcons {

    /**
     * The goal's icon, as the registration's purpose screen draws it; a goal this build does not
     * know gets the "will decide" icon (a questioning eye).
     */
    @DrawableRes
    fun mapGoalToIcon(goal: DatingGoals): Int =
        (GoalValues.fromRawValue(goal.rawValue) ?: GoalValues.UNDECIDED).goalIconRes()
}
