/*
 * Stateless layout for the birthday screen: a toolbar, then either a loading indicator or the
 * editing form, then a spacer sized to the navigation bar. In the Normal state it shows a
 * description, a date input backed by a locally remembered InputDateState, and a save button. That
 * input state is seeded from and re-synced to state.currentBirthday. Every new date result goes to
 * onBirthdayInput, and saving goes through onDoneClick.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.InputDateGroup
import unnamed.InputDateState
import unnamed.DateResult
import unnamed.LoadingIndicator
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

@Composable
fun ChangeBirthdayScreen(
        state: ChangeBirthdayFragment.State,
        onDoneClick: () -> Unit,
        onBirthdayInput: (DateResult) -> Unit,
) {
    Column(
        modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.primary)
    ) {
        composeToolbarWithTitle(
            rememberToolbarState(visible = true, showBackArrow = true),
            title = stringResource(R.string.app_menu_birth_date),
        )
        when (state) {
            ChangeBirthdayFragment.State.Init -> {
                LoadingIndicator()
            }
            is ChangeBirthdayFragment.State.Normal -> {
                val initialDate = state.currentBirthday
                // The input state is created once with the first birthday and keeps the user's
                // edits across recompositions.
                val dateState = remember {
                    InputDateState(initialDate, null)
                }
                // When the birthday in the state changes, the input is reset to it, which
                // overwrites any date the user has typed.
                LaunchedEffect(initialDate) {
                    dateState.updateDate(initialDate)
                }
                val descNotAllowed = stringResource(id = R.string.change_birth_description_not_allowed)
                var description = stringResource(id = R.string.date_can_be_changed_once_in_10_days)
                // While a change is blocked, the description tells when it becomes possible again
                val text = remember(state.changeAllowedDate) {
                    if (state.changeAllowedDate != null) {
                        // For example, with a blocking date set, the text becomes the not-allowed
                        // string, a space, and that date formatted for the device locale as a long
                        // date with a short time.
                        description = descNotAllowed + " " + DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT).format(state.changeAllowedDate)
                    }
                    description
                }
                BasicText(
                    text = text,
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 22.dp, vertical = 24.dp),
                    style = AppTypography.body1.copy(color = AppTheme.colors.content.secondary),
                )
                // The trailing lambda calls onDoneClick as well, so the input's own completion
                // takes the same save path as the button.
                InputDateGroup(
                    Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                    dateState,
                    null,
                ) {
                    onDoneClick()
                }
                // A weighted spacer takes up the free height and pushes the save button to the
                // bottom of the column.
                Spacer(modifier = Modifier.weight(1f))
                // Whether the button is enabled and shows loading comes only from the state, so
                // the view model decides when saving is possible.
                PrimaryAccentButton(
                    onClick = { onDoneClick() },
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                    size = ComponentSize.LARGE,
                    text = stringResource(R.string.action_save),
                    enabled = state.saveBtnEnabled,
                    loading = state.saving,
                )

                // Keyed on the current date result, this effect runs again whenever the result
                // changes. It reports the first result on entry and every later edit to the view
                // model.
                LaunchedEffect(dateState.getDateResult()) {
                    onBirthdayInput(dateState.getDateResult())
                }
            }
        }
        // Reserves the navigation bar's height so the button stays above the system navigation
        // bar.
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}
