/*
 * Renders a screen for picking setting values and shows one of three views chosen from the State
 * passed in: a loading indicator, a network-error panel with a retry button, or the list of
 * values. The list is a LazyColumn with an optional description, a spacer, and one row per item,
 * each drawn by ItemByType according to its type. Taps go back to the caller through onChange. The
 * screen keeps no selection of its own, only a flag that animates the rows in once they are first
 * shown.
 */
package ru.lorrevio.client.v3.ui.settings.selectable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets

import androidx.compose.animation.AnimatedVisibility
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.Spacing
import unnamed.ListInfoWithResId
import unnamed.ListItemCheck
import unnamed.ListItemCheckbox
import unnamed.ListItemDefault
import unnamed.LoadingIndicator
import unnamed.SettingSelectableValue
import androidx.compose.ui.text.style.TextAlign
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

/**
 * Stateless screen. With the default empty onBack, the BackHandler below still takes the system
 * back press, so back does nothing unless a caller passes its own handler.
 */
@Composable
fun SelectableSettingsScreen(
    state: SelectableSettingViewModel.State,
    onChange: (SettingSelectableValue) -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit = {}
) {
    Scaffold(
        topBar = {
            val toolbarState = rememberToolbarState(visible = true, showBackArrow = true)
            composeToolbarWithTitle(
                state = toolbarState,
                title = stringResource(id = state.titleResId)
            )
        },
        contentWindowInsets = toolbarWindowInsets(),
        containerColor = AppTheme.colors.background.primary
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isLoading is checked first, so if isLoading and isError are both true, only the
            // indicator is shown. The list appears only when both are false.
            if (state.isLoading) {
                LoadingIndicator()
            } else if (state.isError) {
                // The retry button only calls onRetry. The panel stays until the caller supplies a
                // State whose isError is false.
                ListInfoWithResId(
                    iconResId = R.drawable.crab_no_network,
                    tintIcon = false,
                    title = stringResource(R.string.encounters_network_error),
                    description = stringResource(R.string.encounters_network_error_description),
                    buttonText = stringResource(R.string.button_update),
                    onButtonClick = onRetry
                )
            } else {
                val isInspectMode = LocalInspectionMode.current
                // remember has no key, so once the flag is true it stays true. When state changes
                // later, the effect sets it to true again and the rows are not hidden or
                // re-animated.
                val visible = remember { mutableStateOf(isInspectMode) }

                // Items are shown once the effect has run; in inspection mode they are visible at once
                LaunchedEffect(state) { visible.value = true }

                LazyColumn {
                    // The description item is added only when descResId is not null.
                    state.descResId?.let { descResId ->
                        item {
                            AnimatedVisibility(visible = visible.value) {
                                Text(
                                    text = stringResource(descResId),
                                    modifier = Modifier
                                        .padding(
                                            top = Dimens.verticalSpacing,
                                            start = Dimens.horizontalSpacing,
                                            end = Dimens.horizontalSpacing
                                        ),
                                    style = AppTypography.body3,
                                    textAlign = TextAlign.Center,
                                    color = AppTheme.colors.text.secondary
                                )
                            }
                        }
                    }

                    // The spacer is always added, so the first row keeps the same gap from the top
                    // whether or not there is a description.
                    item {
                        Spacer(modifier = Modifier.height(Dimens.verticalSpacing))
                    }

                    // Rows are keyed by name, so names must be unique within items, because
                    // LazyColumn rejects duplicate keys. The keys also let a row keep its identity
                    // when the list is rebuilt with changed copies.
                    items(state.items, key = { it.name }) { item ->
                        AnimatedVisibility(visible = visible.value) {
                            ItemByType(item, onChange)
                        }
                    }
                }
            }
        }

        // BackHandler is enabled whenever the scaffold is composed, so it catches system back in
        // the loading, error and list views alike.
        BackHandler {
            onBack()
        }
    }
}

/**
 * Chooses a row component from item.type and passes isEnabled on to it. Every row is drawn with
 * joinedTop and joinedBottom set to false.
 */
@Composable
private fun ItemByType(
    item: SettingSelectableValue,
    onChange: (SettingSelectableValue) -> Unit
) {
    when (item.type) {
        // Single rows use a checkmark row whose checked state mirrors isSelected.
        SettingSelectableValue.Type.Single -> {
            ListItemCheck(
                title = item.name,
                enabled = item.isEnabled,
                joinedTop = false,
                checked = item.isSelected,
                joinedBottom = false,
            ) {
                onChange(item)
            }
        }

        SettingSelectableValue.Type.Multiple -> {
            ListItemCheckbox(
                title = item.name,
                enabled = item.isEnabled,
                joinedTop = false,
                checked = item.isSelected,
                joinedBottom = false,
            ) {
                // Only Multiple sends a changed copy, with isSelected set to the opposite of the
                // current selection. Single and SectionHeader send the item unchanged and leave
                // the outcome to the receiver.
                onChange(item.copy(isSelected = !item.isSelected))
            }
        }

        // The extra top padding sets a header apart from the rows above it. Its look depends on
        // isSelected, and both forms send the item unchanged when tapped.
        SettingSelectableValue.Type.SectionHeader -> {
            val modifier = Modifier.padding(top = Dimens.verticalSpacing)

            // The hint is shown only in the selected form. For example, a header with isSelected =
            // false and a non-empty hint is drawn as a plain row without the hint.
            if (item.isSelected) {
                ListItemCheck(
                    modifier = modifier,
                    title = item.name,
                    subtitle = item.hint,
                    enabled = item.isEnabled,
                    joinedTop = false,
                    checked = true,
                    joinedBottom = false,
                ) {
                    onChange(item)
                }
            } else {
                ListItemDefault(
                    modifier = modifier,
                    title = item.name,
                    enabled = item.isEnabled
                ) {
                    onChange(item)
                }
            }
        }
    }
}

// The gaps this screen reads, on the common spacing scale.
private object Dimens {
    /**
     * Used for the description's top padding, the spacer before the rows, and the top padding of
     * section headers. horizontalSpacing is used only for the description's side padding.
     */
    val verticalSpacing = Spacing.medium
    val horizontalSpacing = Spacing.medium
}
