/*
 * Renders a chat photo-attachment picker: a Scaffold whose toolbar and body are driven only by the
 * passed-in UiState, with every user action handed back through the callback lambdas. The body
 * depends on the loading state. On success it shows a paged gallery with a send button, while
 * loading it shows a spinner, and on error it shows a stub whose click calls the retry callback.
 * The selected-photo count is derived once and then feeds the toolbar's right icon, the button's
 * enabled flag and the button's label.
 */
package ru.lorrevio.client.v3.ui.chat.photo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ErrorStub
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.photo_selector.PhotoSelectorGallery
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarIcon
import unnamed.AppTheme
import unnamed.Dimensions
import unnamed.LoadingIndicator
import unnamed.PrimaryAccentButton
import unnamed.RightToolbarIcons
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

@Composable
fun ChatPhotoUploadSelectorScreen(
    uiState: ChatPhotoAttachViewModel.UiState,
    onPhotoSelected: (String) -> Unit,
    onAddPhotoClick: () -> Unit,
    onPhotosDeselected: () -> Unit,
    onNextStepClick: () -> Unit,
    onRetryClick: () -> Unit,
    goBack: () -> Unit,
    onScrolledToBottom: () -> Unit
) {
    // The remembered value is keyed on uiState.photos, so it is rebuilt whenever that list
    // instance changes, and it reads the count from uiState.selectedCount.
    val selectedItemsCount by remember(uiState.photos) { derivedStateOf { uiState.selectedCount } }
    // True for any positive count. For example, 0 gives false and 3 gives true, which switches the
    // toolbar icon and enables the send button.
    val showNextStep by remember(selectedItemsCount) { derivedStateOf { selectedItemsCount > 0 } }

    Scaffold(
        topBar = {
            ComposeToolbar(
                state = rememberToolbarState(visible = true, showBackArrow = false),
                // With a selection the right icon clears it, otherwise it adds photos
                trailIcons = RightToolbarIcons(ToolbarIcon(
                    iconResId = if (showNextStep) R.drawable.ic_trash else R.drawable.ic_plus_24dp,
                    tint = AppTheme.colors.icon.accent,
                    onClick = if (showNextStep) onPhotosDeselected else onAddPhotoClick
                )),
                leftIcon = ToolbarIcon(
                    iconResId = R.drawable.ic_cross_black,
                    onClick = goBack
                )
            )
        },
        containerColor = AppTheme.colors.background.primary
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only these three LoadingState values get a body, and each one replaces the whole
            // column content.
            when (uiState.loadingState) {
                LoadingState.SUCCESS -> {
                    Content(
                        uiState = uiState,
                        selectedItemsCount = selectedItemsCount,
                        showNextStep = showNextStep,
                        onPhotoSelected = onPhotoSelected,
                        onScrolledToBottom = onScrolledToBottom,
                        onNextStepClick = onNextStepClick,
                    )
                }
                LoadingState.LOADING -> LoadingIndicator()
                LoadingState.ERROR -> ErrorStub(onClick = onRetryClick)
            }
        }
    }
}

/**
 * Is a ColumnScope extension so that the gallery can use weight, taking the height left over and
 * keeping the button below it.
 */
@Composable
fun ColumnScope.Content(
    uiState: ChatPhotoAttachViewModel.UiState,
    selectedItemsCount: Int,
    showNextStep: Boolean,
    onPhotoSelected: (String) -> Unit,
    onScrolledToBottom: () -> Unit,
    onNextStepClick: () -> Unit
) {
    // A tap on a photo and a toggle of its checkbox both send the photo id to onPhotoSelected, so
    // they act the same. Reaching the end of the list calls onScrolledToBottom when canLoadMore
    // allows it.
    PhotoSelectorGallery(
        photos = uiState.photos,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimensions.selectorTopPadding)
            .weight(1f),
        canLoadMore = uiState.canLoadMore,
        onItemClick = { photo -> onPhotoSelected(photo.id) },
        onCheckToggle = { photo -> onPhotoSelected(photo.id) },
        onLoadMore = onScrolledToBottom,
    )

    // The button is disabled until at least one photo is selected, and its loading spinner is
    // never shown here.
    PrimaryAccentButton(
        onClick = onNextStepClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.buttonPadding),
        size = ComponentSize.LARGE,
        text = getBtnText(selectedItemsCount),
        enabled = showNextStep,
        isLoading = false
    )
}

/**
 * Builds the label from the button_send string and appends the count in parentheses only when it
 * is positive. For example, 2 gives the send text followed by " (2)", and 0 gives the send text
 * alone.
 */
@Composable
fun getBtnText(selectedItemsCount: Int) = StringBuilder(stringResource(R.string.button_send))
    .apply {
        if (selectedItemsCount > 0) {
            append(" (${selectedItemsCount})")
        }
    }
    .toString()
