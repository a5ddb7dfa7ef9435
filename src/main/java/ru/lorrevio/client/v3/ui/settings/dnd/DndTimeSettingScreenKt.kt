/*
 * Renders a time-range form. While the state is loading, a scaffold with a fixed toolbar shows a
 * loading indicator; otherwise it shows a from/to time picker group and a save button. Picker
 * changes go straight to onFromChanged and onToChanged, so the screen keeps no time values of its
 * own and redraws from each new State. The length check in isFormValid enables the save button,
 * and a click passes the current from and to to onSubmit.
 */
package ru.lorrevio.client.v3.ui.settings.dnd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.settings.dnd.DndTimeSettingViewModel.State
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import unnamed.LoadingIndicator
import unnamed.Spacing
import unnamed.AppTheme
import unnamed.InputTimeClickableGroup

@Composable
internal fun DndTimeSettingScreen(
    state: State,
    onFromChanged: (String) -> Unit,
    onToChanged: (String) -> Unit,
    onSubmit: (from: String, to: String) -> Unit
) {
    Scaffold(
        topBar = DndTimeSettingScreenSingletons.toolbarContent,
        containerColor = AppTheme.colors.struct.backgroundPrimary,
        contentWindowInsets = toolbarWindowInsets()
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only isLoading picks the branch. While it is true, the pickers and the button are
            // not composed at all, so no input can be made.
            when {
                state.isLoading -> LoadingIndicator()

                else -> {
                    Content(
                        state = state,
                        onFromChanged = onFromChanged,
                        onToChanged = onToChanged,
                        onSubmit = onSubmit
                    )
                }
            }
        }
    }
}

/**
 * Declared on ColumnScope so that the Spacer below can use the Column's weight modifier.
 */
@Composable
private fun ColumnScope.Content(
    state: State,
    onFromChanged: (String) -> Unit,
    onToChanged: (String) -> Unit,
    onSubmit: (from: String, to: String) -> Unit
) {
    Spacer(modifier = Modifier.height(170.dp))

    InputTimeClickableGroup(
        from = state.from.orEmpty(),
        to = state.to.orEmpty(),
        onFromTimeSelected = onFromChanged,
        onToTimeSelected = onToChanged
    )

    // Takes all the height left over in the Column, which pushes the save button to the bottom of
    // the screen.
    Spacer(modifier = Modifier.weight(1f))

    // The keys rebuild the derived value whenever from or to changes, so the enabled flag follows
    // each picker update.
    val isValid by remember(state.from, state.to) {
        derivedStateOf {
            isFormValid(state)
        }
    }

    PrimaryAccentButton(
        text = stringResource(R.string.button_save),
        size = ComponentSize.LARGE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.large),
        enabled = isValid,
        loading = state.btnLoading,
        onClick = {
            submitForm(
                onSubmit = onSubmit,
                state = state
            )
        }
    )
}

// Both time values have to be at least five characters long.
private fun isFormValid(
    state: State
): Boolean {
    // A null value counts as length 0 and fails. For example, from "09:00" and to null give 5 >= 5
    // true and 0 >= 5 false, so the result is false.
    return (state.from?.length ?: 0) >= 5 &&
            (state.to?.length ?: 0) >= 5
}

private fun submitForm(
    onSubmit: (from: String, to: String) -> Unit,
    state: State
) {
    // Nulls become empty strings. The button is enabled only when both values pass isFormValid, so
    // a click normally sends two non-null values.
    onSubmit(state.from.orEmpty(), state.to.orEmpty())
}
