/*
 * Renders a complaint bottom sheet as a step flow driven by ComplaintPresentationState: a loader
 * while initializing, a list for picking a complaint type, a list for picking a reason within that
 * type and, for photo complaints, a photo gallery. The entry composable switches on the state and
 * hands each step only the callbacks it uses. The step composables keep no state of their own and
 * report every choice back through callbacks, so the caller owns selection and moves between
 * steps. The type, reason and photo steps share the Buttons footer, whose primary action is
 * disabled until something is selected, plus a cancel action.
 */
package ru.lorrevio.client.v3.ui.complain.presentation

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.photo_selector.PhotoSelectorGallery
import ru.lorrevio.client.v3.ui.complain.domain.ComplaintType
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintPresentationState.Initializing
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintPresentationState.SelectingPhotos
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintPresentationState.SelectingReason
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintPresentationState.SelectingType
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ButtonStyle
import unnamed.GhostButton
import unnamed.ListItemCheck
import unnamed.LoadingIndicator
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import unnamed.Spacing
import unnamed.StateContent

/**
 * Routes the same onNext to both the type and reason steps, while onSend serves the reason step
 * and also becomes the photo step's primary action. The photo callbacks default to no-ops, so a
 * caller whose flow never reaches SelectingPhotos may omit them.
 */
@Composable
fun ComplaintBottomSheetScreen(
    state: ComplaintPresentationState,

    onTypeClicked: (Int) -> Unit,
    onNext: () -> Unit,
    onReasonClicked: (Int) -> Unit,
    onSend: () -> Unit,
    onBack: () -> Unit,
    onCancel: () -> Unit,
    onPhotoClicked: (String) -> Unit = {},
    onPhotoLoadMore: () -> Unit = {},
    onPhotoBack: () -> Unit = {},
) {
    StateContent(state) { currentState ->
        when (currentState) {
            Initializing -> {
                Loader()
            }

            is SelectingType -> {
                // The type step has no back handling; only cancel leaves it.
                SelectingTypeContent(
                    state = currentState,

                    onTypeClicked = onTypeClicked,
                    onTypeNext = onNext,
                    onCancel = onCancel,
                )
            }

            is SelectingReason -> {
                // Both onNext and onSend are passed because the reason step picks one at click
                // time based on the complaint type.
                SelectingReasonContent(
                    state = currentState,

                    onReasonClicked = onReasonClicked,
                    onNext = onNext,
                    onSend = onSend,
                    onBack = onBack,
                    onCancel = onCancel,
                )
            }

            is SelectingPhotos -> {
                // The photo step's primary button sends the complaint directly, so onSend is wired
                // in as its onNext, and back goes to onPhotoBack rather than onBack.
                SelectingPhotosContent(
                    state = currentState,

                    onPhotoClicked = onPhotoClicked,
                    onLoadMore = onPhotoLoadMore,
                    onNext = onSend,
                    onBack = onPhotoBack,
                    onCancel = onCancel,
                )
            }
        }
    }
}

@Composable
private fun SelectingTypeContent(
    state: SelectingType,

    onTypeClicked: (Int) -> Unit,
    onTypeNext: () -> Unit,
    onCancel: () -> Unit,
) {
    Column {
        BasicText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 12.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.indicate_the_problem),
            style = AppTypography.title1.copy(
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Start,
            ),
        )
        // The Box stacks the footer over the list, anchored to the bottom. The trailing spacer
        // lets the last rows scroll clear of the buttons instead of staying hidden behind them.
        Box {
            // The interop connection lets this list's scrolling cooperate with a View-based parent
            // such as a bottom sheet, so dragging the list does not fight the sheet's own drag.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .nestedScroll(rememberNestedScrollInteropConnection()),
                contentPadding = PaddingValues(
                    start = Spacing.tiny,
                    top = Spacing.extraSmall,
                    end = Spacing.tiny,
                    bottom = Spacing.small,
                ),
            ) {
                // Items are keyed by position, and onTypeClicked receives the index rather than a
                // model, so the caller must resolve it against the same types order.
                items(
                    count = state.types.size,
                    key = { index -> index },
                    contentType = { ComplaintConst.LIST_ITEM_CONTENT_TYPE },
                ) { index ->
                    val item = state.types[index]
                    // A row shows as checked when the selected type equals this item, so the
                    // comparison relies on the item's equality.
                    ListItemCheck(
                        modifier = Modifier.fillMaxWidth(),
                        title = item.name,
                        size = ComponentSize.MEDIUM,
                        joinedTop = false,
                        checked = state.getSelectedType() == item,
                        joinedBottom = false,
                        onClick = { onTypeClicked(index) },
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(136.dp))
                }
            }
            // Uses the default "next" label and never shows loading, because choosing a type sends
            // nothing.
            Buttons(
                modifier = Modifier.align(Alignment.BottomCenter),
                isEnabled = state.getSelectedType() != null,
                onPrimary = onTypeNext,
                onSecondary = onCancel
            )
        }
    }
}

@Composable
private fun SelectingReasonContent(
    state: SelectingReason,

    onReasonClicked: (Int) -> Unit,
    onNext: () -> Unit,
    onSend: () -> Unit,
    onBack: () -> Unit,
    onCancel: () -> Unit,
) {
    // Here the interop connection sits on the whole Column, so the title and the list share one
    // nested-scroll link to the parent.
    Column(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // While this step is composed, the system back press goes to onBack instead of closing the
        // sheet, which lets the caller return to the type list.
        BackHandler(
            onBack = onBack
        )
        ComplaintTitle(
            text = state.typeVO.name
        )
        Box {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    top = Spacing.extraSmall,
                    bottom = Spacing.small,
                ),
            ) {
                // Keys are cause ids, so they must be unique within causes; LazyColumn
                // rejects duplicate keys. Unlike the type list, the click reports the cause id, not
                // the index.
                items(
                    count = state.typeVO.causes.size,
                    key = { index -> state.typeVO.causes[index].id },
                    contentType = { ComplaintConst.LIST_ITEM_CONTENT_TYPE },
                ) { index ->
                    val item = state.typeVO.causes[index]
                    ListItemCheck(
                        modifier = Modifier.fillMaxWidth(),
                        title = item.name,
                        size = ComponentSize.MEDIUM,
                        joinedTop = false,
                        checked = item.id == state.selectedReasonId,
                        joinedBottom = false,
                        onClick = { onReasonClicked(item.id) },
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(136.dp))
                }
            }
            // For PHOTO complaints the primary button moves on to photo selection, and for any
            // other type it sends right away. The label comes from the state so it can match that
            // choice, and the spinner shows while isSending is true.
            Buttons(
                modifier = Modifier.align(Alignment.BottomCenter),
                textRes = state.buttonTextRes,
                isEnabled = state.selectedReasonId != null,
                isLoading = state.isSending,
                onPrimary = if (state.typeVO.type == ComplaintType.PHOTO) onNext else onSend,
                onSecondary = onCancel
            )
        }
    }
}

@Composable
private fun SelectingPhotosContent(
    state: SelectingPhotos,

    onPhotoClicked: (String) -> Unit,
    onLoadMore: () -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onCancel: () -> Unit,
) {
    // Turns the window's container height from pixels into dp so it can serve as the upper height
    // bound. For example, 2400 px at density 3 gives 800 dp.
    val maxHeight = with(LocalDensity.current) {
        LocalWindowInfo.current.containerSize.height.toDp()
    }
    // Keeps the sheet content between 125 dp and the full window height, so a large gallery cannot
    // push the sheet taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 125.dp, max = maxHeight)
    ) {
        BackHandler(
            onBack = onBack
        )
        ComplaintTitle(
            text = state.typeName
        )
        // weight(1f, fill = false) gives the gallery only the height left after the title and
        // buttons, without forcing it to fill that space. This keeps the footer on screen within
        // the height cap. Tapping a photo and toggling its check both report the same id, so they
        // have the same effect.
        PhotoSelectorGallery(
            photos = state.photos,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 125.dp)
                .weight(1f, fill = false)
                .nestedScroll(rememberNestedScrollInteropConnection()),
            canLoadMore = state.canLoadMore,
            onItemClick = { onPhotoClicked(it.id) },
            onCheckToggle = { onPhotoClicked(it.id) },
            onLoadMore = onLoadMore,
        )
        // Unlike the list steps, this footer sits below the gallery instead of over it, with a
        // surface background. It stays disabled until at least one photo is selected, which
        // includes the case of an empty photo list.
        Buttons(
            modifier = Modifier
                .background(AppTheme.colors.background.surface)
                .fillMaxWidth(),
            textRes = state.buttonTextRes,
            isEnabled = state.photos.any { it.isSelected },
            isLoading = state.isSending,
            onPrimary = onNext,
            onSecondary = onCancel
        )
    }
}

/**
 * Shared heading for the reason and photo steps. It uses Spacing tokens, while the type step lays
 * out its own title with literal dp values.
 */
@Composable
private fun ComplaintTitle(
    text: String
) {
    BasicText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.large, bottom = Spacing.small)
            .padding(horizontal = Spacing.medium),
        text = text,
        style = AppTypography.title1.copy(
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Start,
        ),
    )
}

/**
 * A fixed 150 dp height gives the sheet a stable size while initializing, before any content is
 * known.
 */
@Composable
private fun Loader() {
    Box(
        modifier = Modifier
            .height(150.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator(
            modifier = Modifier.height(40.dp),
        )
    }
}

/**
 * The modifier is applied only to the outer Column, so each caller decides where the footer goes.
 * Label, enabled state and loading have defaults that suit the type step.
 */
@Composable
private fun Buttons(
    modifier: Modifier,

    @StringRes
    textRes: Int = R.string.button_next,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,

    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // enabled and loading are passed straight through, so the caller's selection check alone
        // decides whether the primary action can fire.
        PrimaryAccentButton(
            onClick = onPrimary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.medium),
            size = ComponentSize.LARGE,
            text = stringResource(textRes),
            enabled = isEnabled,
            loading = isLoading,
        )
        // Cancel has no enabled or loading input, so it stays tappable even while a send is in
        // progress.
        GhostButton(
            text = stringResource(R.string.button_cancel),
            size = ComponentSize.LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            colors = ButtonStyle.ghost(),
            onClick = onSecondary,
        )
    }
}

private object ComplaintConst {
    /**
     * Marks every check row with the same content type so LazyColumn can reuse their compositions.
     * The trailing spacer item sets none, so it is kept apart from the rows.
     */
    const val LIST_ITEM_CONTENT_TYPE = 1
}
