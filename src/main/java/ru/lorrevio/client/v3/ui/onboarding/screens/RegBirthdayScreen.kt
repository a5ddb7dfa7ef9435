/*
 * Renders the onboarding step where the user enters a birthday, keeping a remembered
 * InputDateState in step with the date held in the supplied DateUiState. The date comes in from
 * stateHolder through an effect, is edited in InputDateGroup, and goes out two ways: onDateInput
 * whenever the date result changes, and onNextClick when the shared FAB or the input's done action
 * fires. The FAB is set up only while its route points at this step.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.onboarding.OnboardingRoute
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.DateResult
import unnamed.InputDateGroup
import unnamed.InputDateState
import unnamed.OnboardingDimens
import unnamed.OnboardingFabState
import unnamed.DateUiState
import androidx.compose.runtime.State

@Composable
fun RegBirthdayScreen(
    stateHolder: State<DateUiState>,
    onboardingFabState: OnboardingFabState,
    onDateInput: (DateResult) -> Unit,
    onNextClick: (DateResult) -> Unit,
) {
    val uiState = stateHolder.value
    // Built once with no keys, so later changes to uiState.latestValidDate do not reach it; only the date
    // is pushed in below.
    val dateState: InputDateState = remember {
        InputDateState(uiState.date, uiState.latestValidDate)
    }

    // Re-runs each time uiState.date changes and pushes the outside date into the remembered
    // state; on first composition it pushes the same date the state was just built with.
    LaunchedEffect(uiState.date) {
        dateState.updateDate(uiState.date)
    }

    // Both the FAB and the done action call this, so both submit whatever dateState holds at the
    // moment of the tap.
    fun notifyDateSelected() {
        onNextClick(dateState.getResult())
    }

    // The FAB is shared between onboarding steps, so it is set up only while this step is shown.
    LaunchedEffect(onboardingFabState.route.value) {
        // On any other route nothing is touched, so another step's FAB settings stay as they are.
        if (onboardingFabState.route.value != OnboardingRoute.REG_BIRTHDAY) return@LaunchedEffect
        with(onboardingFabState) {
            isEnabled.value = true
            isVisible.value = true
            isLoading.value = false
            // The handler reads dateState when tapped, not when set, so edits made after this
            // effect ran are still included.
            setOnClick { notifyDateSelected() }
        }
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(32.dp))

            Text(
                modifier = Modifier.padding(horizontal = 22.dp),
                text = stringResource(R.string.name_choose_your_birthday, uiState.userName),
                color = AppTheme.colors.text.primary,
                style = AppTypography.headline2,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                modifier = Modifier.padding(horizontal = 22.dp),
                text = stringResource(R.string.use_real_birthday_you_cannot_change_it_later),
                color = AppTheme.colors.text.primary,
                style = AppTypography.subtitle3,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The error messages from uiState are passed straight through to the input for
            // display.
            InputDateGroup(modifier = Modifier.fillMaxWidth().padding(OnboardingDimens.inputDatePadding),
                dateState = dateState,
                messages = uiState.error,
                onDone = {
                    notifyDateSelected()
                })
        }
    }

    // The key is read during composition, so the effect restarts only when that value no longer
    // equals the previous one. It also runs once on first composition, reporting the starting
    // date.
    LaunchedEffect(dateState.getDateResult()) {
        onDateInput(dateState.getResult())
    }
}
