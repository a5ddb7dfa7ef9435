/*
 * Renders the photo picker for uploading, driven entirely by the view model's State and reporting
 * every user action through callbacks. The top bar shows the current album title and an albums
 * button, and the body switches on the photo loading state. In the idle state, a crop area sits
 * above the gallery when there are photos; with no photos, a disabled crop widget fills the space
 * instead. Two one-time tooltips wait for their anchor bounds and a half-second delay, then call
 * back so the caller can record that they were shown. Local state is limited to those bounds and
 * the tooltip visibility.
 */
package ru.lorrevio.client.v3.ui.content.gallery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.EmptyStub
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ErrorStub
import ru.lorrevio.client.v3.ui.common.compose.ui.component.FullsizeBirdLoader
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.photo_selector.PhotoSelectorGallery
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.tooltip.TipPosition
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.tooltip.tooltipV2
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import unnamed.RightToolbarIcons
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarIcon
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarTitle
import unnamed.AppTheme as DsTheme
import unnamed.Spacing
import ru.lorrevio.client.v3.ui.content.model.CropPhoto
import ru.lorrevio.client.v3.ui.content.shared.BasePhotoUploadViewModel
import unnamed.CropImageWidget
import unnamed.rememberCropWeight
import unnamed.rememberGalleryWeight

/**
 * @param state Состояние экрана.
 * @param onPhotoClick Вызывается по клику на фото в галерее.
 * @param onPhotoCheckClick Вызывается по клику на чекбокс фото в галерее.
 * @param onCropChange Вызывается при изменении обрезки фото.
 * @param onExpandClick Вызывается по нажатии кнопки в области обрезки.
 * @param onAlbumsClick Вызывается при нажатии на кнопку альбомов в toolBar.
 * @param onGalleryTooltipShown Вызывается, когда подсказка у кнопки в области обрезки показана.
 * @param onRetryClick Вызывается по нажатии кнопки повтора на экране ошибки.
 * @param onLoadMoreClick Передаётся в галерею фото.
 * @param onAddClick Вызывается по нажатии кнопки добавления.
 * @param onCameraTooltipShown Вызывается, когда подсказка об обрезке показана.
 */
@Composable
fun PhotoUploadSelectorScreen(
    state: BasePhotoUploadViewModel.State,
    onPhotoClick: (String) -> Unit,
    onPhotoCheckClick: (String) -> Unit,
    onCropChange: (CropPhoto) -> Unit,
    onExpandClick: () -> Unit,
    onAlbumsClick: () -> Unit,
    onGalleryTooltipShown: () -> Unit,
    onRetryClick: () -> Unit,
    onLoadMoreClick: () -> Unit,
    onAddClick: () -> Unit,
    onCameraTooltipShown: () -> Unit,
) {
    // The Scaffold's padding is passed to the Column so the body starts below the toolbar; the
    // title falls back to the all-photos string when no album is selected.
    Scaffold(
        containerColor = DsTheme.colors.background.primary,
        topBar = {
            ComposeToolbar(
                state = rememberToolbarState(visible = true, showBackArrow = true),
                content = {
                    ToolbarTitle(
                        text = state.currentAlbum?.title ?: stringResource(R.string.all_photos)
                    )
                },
                trailIcons = RightToolbarIcons(
                    if (state.albums.isNotEmpty()) {
                        // The albums icon is built only when at least one album exists; otherwise
                        // null is handed to RightToolbarIcons and no trailing icon appears.
                        ToolbarIcon(R.drawable.ic_folder_24dp, onClick = onAlbumsClick)
                    } else {
                        null
                    }
                ),
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each loading state gets its own body, and only Idle builds the interactive content,
            // so callbacks other than retry can only fire in that state.
            when (state.choosePhotosState) {
                BasePhotoUploadViewModel.ChoosePhotosState.Loading -> FullsizeBirdLoader()

                BasePhotoUploadViewModel.ChoosePhotosState.Error -> ErrorStub(onClick = onRetryClick)

                BasePhotoUploadViewModel.ChoosePhotosState.Idle -> Content(
                    state = state,
                    onPhotoClick = onPhotoClick,
                    onPhotoCheckClick = onPhotoCheckClick,
                    onCropChange = onCropChange,
                    onExpandClick = onExpandClick,
                    onLoadMoreClick = onLoadMoreClick,
                    onAddClick = onAddClick,
                    onGalleryTooltipShown = onGalleryTooltipShown,
                    onCameraTooltipShown = onCameraTooltipShown,
                )

                BasePhotoUploadViewModel.ChoosePhotosState.Empty -> EmptyStub()
            }
        }
    }
}

/**
 * The ColumnScope receiver is what allows Modifier.weight here, so the inner column and the add
 * button share the parent column's height.
 */
@Composable
private fun ColumnScope.Content(
    state: BasePhotoUploadViewModel.State,
    onPhotoClick: (String) -> Unit,
    onPhotoCheckClick: (String) -> Unit,
    onCropChange: (CropPhoto) -> Unit,
    onExpandClick: () -> Unit,
    onLoadMoreClick: () -> Unit,
    onAddClick: () -> Unit,
    onGalleryTooltipShown: () -> Unit,
    onCameraTooltipShown: () -> Unit,
) {
    val hasPhotos = state.photos.isNotEmpty()
    // extended is compared with true, so a null value is treated as collapsed for both weights.
    val cropWeight by rememberCropWeight(state.extended == true)
    // The crop area is shown only when cropping is required and a photo to crop is present; a
    // required crop with a null photo stays hidden.
    val isCropVisible = state.isCropRequired && state.cropPhoto != null
    val galleryWeight by rememberGalleryWeight(state.extended == true)
    var galleryBtnBounds by remember { mutableStateOf<Rect?>(null) }
    var cropBounds by remember { mutableStateOf<Rect?>(null) }
    val showGalleryTooltip = remember { mutableStateOf(false) }
    // Keyed on state.photos, this value is recomputed only when the photos list changes by
    // equality, not on every recomposition.
    val readyToUpload = remember(state.photos) { state.selectedCount }
    // Enabled when the list is empty or something is selected: 0 photos gives enabled, 5 photos
    // with 0 selected gives disabled, and 5 with 2 selected gives enabled.
    val isAddButtonEnabled = remember(readyToUpload, hasPhotos) { !hasPhotos || readyToUpload > 0 }

    // Weight 1f gives this column all height left over after the add button, keeping the button
    // pinned to the bottom.
    Column(modifier = Modifier.weight(1f)) {
        if (hasPhotos) {
            // The crop area and the gallery split the column by cropWeight and galleryWeight,
            // which both follow the extended flag.
            AnimatedVisibility(
                visible = isCropVisible,
                modifier = Modifier.weight(cropWeight),
            ) {
                // The widget's layout coordinates are stored as window bounds to anchor the
                // gallery tooltip; cancelling also hides that tooltip so it does not outlive the
                // expanded view.
                CropImageWidget(
                    photo = state.cropPhoto,
                    isExpanded = state.extended == true,
                    enabled = true,
                    onLayoutChanged = { galleryBtnBounds = it.boundsInWindow() },
                    onCancel = {
                        onExpandClick()
                        showGalleryTooltip.value = false
                    },
                    onCropChange = onCropChange,
                )
                // Placed inside AnimatedVisibility, so the tooltip and its delayed effect exist
                // only while the crop area is visible.
                GalleryTooltip(
                    showTooltip = showGalleryTooltip,
                    btnBounds = galleryBtnBounds,
                    galleryTooltipShown = state.tooltipState.galleryTooltipShown,
                    onGalleryTooltipShown = onGalleryTooltipShown,
                )
            }
            // The gallery works with photo items, and only their ids are forwarded to the
            // selection callbacks.
            PhotoSelectorGallery(
                photos = state.photos,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.galleryTopPadding)
                    .weight(galleryWeight),
                canLoadMore = state.canLodMorePhotos,
                onItemClick = { onPhotoClick(it.id) },
                onCheckToggle = { onPhotoCheckClick(it.id) },
                onLoadMore = onLoadMoreClick,
            )
        } else {
            // With no photos the crop widget is disabled and fills the column, and its window
            // bounds feed CropTooltip's anchor.
            CropImageWidget(
                photo = state.cropPhoto,
                isExpanded = state.extended == true,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .onGloballyPositioned { cropBounds = it.boundsInWindow() },
                enabled = false,
                onCancel = onExpandClick,
                onCropChange = onCropChange,
            )
            CropTooltip(
                cropBounds = cropBounds,
                cameraTooltipShown = state.tooltipState.cameraTooltipShown,
                onCameraTooltipShown = onCameraTooltipShown,
            )
        }
    }
    // The label carries the selected count, for example "Add (3)", built by addButtonText.
    PrimaryAccentButton(
        onClick = onAddClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.buttonPadding),
        size = ComponentSize.LARGE,
        text = addButtonText(stringResource(R.string.button_add), readyToUpload),
        enabled = isAddButtonEnabled,
    )
}

/**
 * showTooltip is hoisted so Content can hide it on cancel; the effect restarts whenever the bounds
 * or the shown flag change, but it only ever sets the value to true, never back to false.
 */
@Composable
private fun GalleryTooltip(
    showTooltip: MutableState<Boolean>,
    btnBounds: Rect?,
    galleryTooltipShown: Boolean,
    onGalleryTooltipShown: () -> Unit,
) {
    LaunchedEffect(btnBounds, galleryTooltipShown) {
        delay(500)
        if (btnBounds != null && !galleryTooltipShown) {
            showTooltip.value = true
            onGalleryTooltipShown()
        }
    }

    // Nothing is drawn until the button bounds are known; the tip then points from the right of
    // the anchor.
    btnBounds?.let {
        tooltipV2(
            message = stringResource(R.string.photo_upload_extend_to_crop_text),
            visible = showTooltip.value,
            anchorBounds = it,
            tipPosition = TipPosition.RIGHT,
        )
    }
}

/**
 * Keeps its own visibility state and, unlike GalleryTooltip, hides again when the bounds are gone
 * or the tooltip is already recorded as shown, or when the user taps outside.
 */
@Composable
private fun CropTooltip(
    cropBounds: Rect?,
    cameraTooltipShown: Boolean,
    onCameraTooltipShown: () -> Unit,
) {
    var showTooltip by remember { mutableStateOf(false) }
    // Converts 50dp to pixels for the current density; at density 2.0 this gives 100px, which
    // shifts the anchor down.
    val tooltipOffset = with(LocalDensity.current) { 50.dp.toPx() }

    // A change of bounds or flag cancels the pending delay and starts over, so the tooltip appears
    // only after the layout stays the same for 500 ms.
    LaunchedEffect(cropBounds, cameraTooltipShown) {
        delay(500) // Дожидаемся что местоположение кнопок не изменится
        if (cropBounds != null && !cameraTooltipShown) {
            showTooltip = true
            onCameraTooltipShown()
        } else {
            showTooltip = false
        }
    }

    // The anchor keeps the crop area's size but moves 50dp down, e.g. top 200px becomes 300px at
    // density 2.0, so the bottom-centred tip lands lower than the widget's own edge.
    cropBounds?.let {
        tooltipV2(
            anchorBounds = Rect(it.left, it.top + tooltipOffset, it.right, it.bottom + tooltipOffset),
            visible = showTooltip,
            tipPosition = TipPosition.BOTTOM_CENTER,
            message = stringResource(R.string.photo_upload_crop_hint_text),
            onTapOutside = {
                showTooltip = false
            },
        )
    }
}

/**
 * Appends the count only when it is positive: ("Add", 3) gives "Add (3)", while ("Add", 0) gives
 * "Add".
 */
private fun addButtonText(addText: String, readyToUpload: Int): String =
    if (readyToUpload > 0) "$addText ($readyToUpload)" else addText
