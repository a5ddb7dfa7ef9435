/*
 * Renders a screen that collects a free-text story and offers a share button and a skip button
 * under a titled toolbar with a back arrow. The screen holds no text of its own: each edit goes
 * out through onTextChange, and the caller must feed the stored text back as state.storyText for
 * the field to show it. A Loading state shows a full-size loader in place of the form, and a
 * Content state shows the description, the input field and both buttons. Share is enabled only
 * once the story passes the length constant at the end of the file, and btnLoading drives the
 * share button's loading indicator.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.love_story

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.feature.deleteprofile.presentation.love_story.WriteLoveStoryViewModel.State
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputFieldHeight
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets

import unnamed.AppTheme
import unnamed.ButtonStyle
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.FullsizeBirdLoader as ScreenLoader
import unnamed.SecondaryButton
import unnamed.AppTextStyles as TextStyles
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

/**
 * Picks between the loader and the form by the State subtype, and passes the three callbacks
 * through unchanged to the form.
 */
@Composable
internal fun WriteLoveStoryScreen(
    viewState: State,
    onTextChange: (String) -> Unit,
    onActionPrimary: () -> Unit,
    onActionSecondary: () -> Unit,
) {
    // Read once and reused as the Scaffold container color, so the whole screen behind the toolbar
    // and body shares the neutral background.
    val background = AppTheme.colors.background.neutral100

    Scaffold(
        topBar = {
            ComposeToolbar(
                state = rememberToolbarState(visible = true, showBackArrow = true),
                content = {
                    Text(
                        text = stringResource(R.string.settings_delete_anketa_love_story_title),
                        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                        color = AppTheme.colors.onSurface.primary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.title,
                    )
                },
            )
        },
        containerColor = background,
        contentWindowInsets = toolbarWindowInsets(),
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
        ) {
            // The Column gives Content a ColumnScope receiver, which its weighted Spacer needs in
            // order to push the buttons to the bottom.
            when (viewState) {
                is State.Content -> Content(
                    state = viewState,
                    onTextChange = onTextChange,
                    onActionPrimary = onActionPrimary,
                    onActionSecondary = onActionSecondary,
                )
                State.Loading -> ScreenLoader()
            }
        }
    }
}

/**
 * Lays out the description and input in a padded inner column, then a flexible gap, then the two
 * full-width buttons pinned to the bottom of the parent column.
 */
@Composable
internal fun ColumnScope.Content(
    state: State.Content,
    onTextChange: (String) -> Unit,
    onActionPrimary: () -> Unit,
    onActionSecondary: () -> Unit,
) {
    // The controller can be null when no software keyboard is available, which is why the Done
    // action calls hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        Text(
            text = stringResource(R.string.settings_delete_anketa_love_story_desc),
            modifier = Modifier.padding(top = 24.dp),
            color = AppTheme.colors.onSurface.primary,
            style = TextStyles.body,
        )
        // Edits are cut to their first 1000 characters before being passed on, so pasting 1200
        // characters forwards only the first 1000 and the rest never reaches the state. The Done
        // action only hides the keyboard and does not trigger sharing.
        InputField(
            modifierWrapper = Modifier.padding(top = 24.dp),
            value = state.storyText,
            onValueChange = { text -> onTextChange(text.take(1000)) },
            height = InputFieldHeight.Custom(286.dp),
            label = stringResource(R.string.settings_delete_anketa_love_story_text_hint),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                },
            ),
        )
    }

    // Weight 1f takes all the height left over in the parent column, so the button block sits at
    // the bottom however short the content above is.
    Spacer(modifier = Modifier.weight(1f))

    // Bottom padding keeps the buttons 16dp above the scaffold's inner edge.
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
    ) {
        // Keyed on state.storyText, so the derived value is rebuilt for each new text and is true only
        // above ALLOWED_TEXT_LENGTH: with the limit of 3, "abc" leaves sharing inactive and "abcd"
        // activates it.
        val isShareEnabled by remember(state.storyText) {
            derivedStateOf { state.storyText.length > ALLOWED_TEXT_LENGTH }
        }
        // The button is active (enabled) only above the length limit.
        PrimaryButton(
            onClick = onActionPrimary,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            size = ComponentSize.LARGE,
            text = stringResource(R.string.settings_delete_anketa_love_story_share_txt),
            enabled = isShareEnabled,
            loading = state.btnLoading,
        )
        // A fixed 12dp gap separates the primary button from the skip button.
        Spacer(modifier = Modifier.height(12.dp))
        // Skip stays enabled whatever the text length and whether or not sharing is loading, so
        // the user can always leave without writing.
        SecondaryButton(
            text = stringResource(R.string.settings_delete_anketa_love_story_skip_txt),
            size = ComponentSize.LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            style = ButtonStyle.secondary(),
            onClick = onActionSecondary,
        )
    }
}

@Preview
@Composable
private fun WriteLoveStoryScreenContentPreview() {
    // Uses the default Content state, which shows the content layout rather than the loader.
    WriteLoveStoryScreen(
        viewState = State.Content(),
        onTextChange = {},
        onActionPrimary = {},
        onActionSecondary = {},
    )
}

/**
 * Renders the Loading branch, so only the toolbar and the loader appear and the callbacks are
 * never reachable.
 */
@Preview
@Composable
private fun WriteLoveStoryScreenLoadingPreview() {
    WriteLoveStoryScreen(
        viewState = State.Loading,
        onTextChange = {},
        onActionPrimary = {},
        onActionSecondary = {},
    )
}

// Sharing becomes active only once the story is longer than this many characters.
private const val ALLOWED_TEXT_LENGTH = 3
