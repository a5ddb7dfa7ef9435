/*
 * Shows the registration step where the user picks a goal: a heading with the user's name, an
 * explanatory line, and one button per goal. The name comes from state, and the chosen goal is
 * reported through onGoalSelected; two extension functions map each goal to its title string and
 * icon drawable.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.onboarding.GoalValues

@Composable
fun RegPurposeScreen(
    state: State<RegPurposeState>,
    onGoalSelected: (GoalValues) -> Unit
) {
    // Reading state.value during composition makes the screen recompose whenever that state
    // changes.
    val currentState = state.value

    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding()
    ) {
        Spacer(modifier = Modifier.height(AppDimens.titleTopSpacing))

        // The user's name fills the format argument of the heading string.
        Text(
            text = stringResource(R.string.name_what_we_will_look_for, currentState.name),
            modifier = Modifier.padding(horizontal = AppDimens.textHorizontalPadding),
            style = AppTypography.headline2,
            color = AppTheme.colors.text.primary
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.will_show_you_with_same_purpose_if_remind_can_change),
            modifier = Modifier.padding(horizontal = AppDimens.textHorizontalPadding),
            style = AppTypography.subtitle3,
            color = AppTheme.colors.text.primary
        )

        Spacer(modifier = Modifier.height(AppDimens.buttonsTopSpacing))

        // Buttons follow the enum's declaration order, one per constant, each followed by a
        // spacer, so the last button also has spacing below it.
        for (goal in GoalValues.values()) {
            // Each onClick lambda captures the goal of its own loop pass, so a click reports that
            // button's goal; buttons are always enabled and never show loading.
            PrimaryWhiteButton(
                text = stringResource(goal.goalTitleRes()),
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.contentSpacing),
                size = ComponentSize.LARGE,
                icon = goal.goalIconRes(),
                onClick = { onGoalSelected(goal) },
                enabled = true,
                isLoading = false
            )

            Spacer(modifier = Modifier.height(AppDimens.buttonsSpacing))
        }
    }
}

/**
 * The when covers all four goals without an else, so adding a goal breaks compilation until it
 * gets an icon.
 */
fun GoalValues.goalIconRes(): Int = when (this) {
    GoalValues.COMMUNICATION -> R.drawable.ic_chat_24dp
    GoalValues.FLIRT -> R.drawable.ic_lips_black
    GoalValues.RELATIONSHIP -> R.drawable.ic_heart_black
    GoalValues.UNDECIDED -> R.drawable.ic_eye_question_black
}

/**
 * Same exhaustive mapping as the icons; a new goal also needs a title string before this compiles.
 */
fun GoalValues.goalTitleRes(): Int = when (this) {
    GoalValues.COMMUNICATION -> R.string.goal_communication
    GoalValues.FLIRT -> R.string.goal_flirt
    GoalValues.RELATIONSHIP -> R.string.goal_relations
    GoalValues.UNDECIDED -> R.string.goal_undecided
}
