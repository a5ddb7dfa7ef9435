/*
 * Draws the screen for editing an employer and a job title, and holds no state of its own. The
 * field text comes in as parameters. Every user action leaves as an Event through onEvent. State
 * picks what the body shows: a loading indicator, or the form with a save button. The error texts
 * and the save button's flags come from State.Data, so the caller decides validation and saving
 * progress.
 */
package ru.lorrevio.client.v3.ui.account.job

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.cascade.compose.DatingFieldArt
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarIcon
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarTitle
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import unnamed.AppTheme
import unnamed.CascadeBaseFieldScreen
import unnamed.InputError
import unnamed.InputIcon
import unnamed.LoadingIndicator
import unnamed.PrimaryAccentButton
import unnamed.RightToolbarIcons

/**
 * Both field values come from the jobTitle and employer parameters rather than from State. Edits
 * are only reported through onEvent, so whoever handles the events has to pass the updated strings
 * back in.
 */
@Composable
internal fun ChangeJobContent(
    state: State,
    jobTitle: String,
    employer: String,
    onEvent: (Event) -> Unit
) {
    // The toolbar always shows a back arrow. Its question-mark icon only emits RulesClicked and
    // leaves the response to the event handler.
    Scaffold(
        topBar = {
            ComposeToolbar(
                state = rememberToolbarState(visible = true, showBackArrow = true),
                content = {
                    ToolbarTitle(text = stringResource(id = R.string.account_dating_job_and_edu))
                },
                trailIcons = RightToolbarIcons(
                    ToolbarIcon(
                        iconResId = R.drawable.ic_question_in_bllack_circle,
                        onClick = {
                            onEvent(Event.RulesClicked)
                        }
                    )
                )
            )
        },
        containerColor = AppTheme.colors.background.screen,
        contentWindowInsets = toolbarWindowInsets()
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The when covers every subclass of the sealed State. Loading shows just the
            // indicator, with no fields and no save button.
            when (state) {
                State.Loading -> LoadingIndicator()
                is State.Data -> {
                    // This column takes the outer column's remaining height. Its field list then
                    // takes what is left after the unweighted save button, which keeps the button
                    // pinned below the fields.
                    Column(modifier = Modifier.weight(1f)) {
                        CascadeBaseFieldScreen(
                            modifier = Modifier.weight(1f),
                            art = DatingFieldArt.forProfession(),
                            title = null,
                            contentProvider = {
                                it.item {
                                    // The employer field comes first. It shows an error only while
                                    // employerInvalidMessage is non-null, and a null message
                                    // leaves the field without an error.
                                    InputField(
                                        modifierWrapper = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp),
                                        value = employer,
                                        onValueChange = {
                                            onEvent(Event.EmployerChanged(it))
                                        },
                                        label = stringResource(id = R.string.account_dating_employer),
                                        error = state.employerInvalidMessage?.let { InputError(it) },
                                        trailingIcon = remember {
                                            // The clear icon is remembered once and is then
                                            // dropped by takeIf while employer is empty. Tapping
                                            // it sends EmployerChanged with an empty string, which
                                            // is how the field gets cleared.
                                            InputIcon(
                                                iconRes = R.drawable.ic_close_circle,
                                                onClick = { onEvent(Event.EmployerChanged("")) }
                                            )
                                        }.takeIf { employer.isNotEmpty() }
                                    )
                                }
                                it.item {
                                    // This gives a fixed 24dp gap between the employer field and
                                    // the job-title field.
                                    Spacer(Modifier.size(24.dp))
                                }
                                it.item {
                                    // The job-title field follows the same pattern as the employer
                                    // field. Its error comes from jobTitleInvalidMessage instead.
                                    InputField(
                                        modifierWrapper = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp),
                                        value = jobTitle,
                                        onValueChange = {
                                            onEvent(Event.JobTitleChanged(it))
                                        },
                                        label = stringResource(id = R.string.account_dating_job_title),
                                        error = state.jobTitleInvalidMessage?.let { InputError(it) },
                                        trailingIcon = remember {
                                            // Example: while jobTitle is "Engineer" the icon is
                                            // shown. Tapping it emits JobTitleChanged(""), and
                                            // once the caller passes an empty jobTitle back,
                                            // takeIf returns null and the icon disappears.
                                            InputIcon(
                                                iconRes = R.drawable.ic_close_circle,
                                                onClick = { onEvent(Event.JobTitleChanged("")) }
                                            )
                                        }.takeIf { jobTitle.isNotEmpty() }
                                    )
                                }
                            }
                        )
                        // The enabled and loading flags are read separately from State.Data. The
                        // button can therefore be shown as disabled, as loading, or both,
                        // depending only on what the state holder sets.
                        PrimaryAccentButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            size = ComponentSize.LARGE,
                            text = stringResource(id = R.string.action_save),
                            enabled = state.saveEnabled,
                            isLoading = state.saving,
                            onClick = {
                                onEvent(Event.SaveClicked)
                            }
                        )
                    }
                }
            }
        }
    }
}
