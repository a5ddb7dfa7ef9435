/*
 * Builds three fixed renderings of the photo attach selector screen, one each for the success,
 * loading and error loading states, plus a single-line centred title text, and exposes each as a
 * composable lambda field. Each rendering builds a ChatPhotoAttachViewModel.UiState by hand and
 * passes it to ChatPhotoUploadSelectorScreen together with its own set of private callbacks. All
 * of those callbacks do nothing, so interacting with these renderings triggers no action.
 */
package ru.lorrevio.client.v3.ui.chat.photo

import androidx.compose.runtime.Composable
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import unnamed.AppTheme
import unnamed.AttachPhotoItem
import unnamed.LayoutScope
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import unnamed.TextStyles
import androidx.compose.ui.res.stringResource

internal object ChatPhotoAttachSelectorComposables {

    /**
     * Adapts titleBar to the (LayoutScope) -> Unit shape by forwarding the scope argument
     * unchanged.
     */
    val titleLambda : @Composable (LayoutScope) -> Unit = {
        titleBar(it)
    }

    /**
     * Each state lambda is a stored field, so every read hands out the same lambda instance.
     */
    val successLambda : @Composable () -> Unit = { successContent() }
    val loadingLambda : @Composable () -> Unit = { loadingContent() }
    val errorLambda : @Composable () -> Unit = { errorContent() }
    /**
     * Empty callbacks are grouped by state, and the numbered actions bind in order to onDismiss,
     * onSuccess, onUpload, onRetry, openAdditionalPhotoScreen and onAddPhotoFromContactsCLick.
     */
    private val onErrorPhotoSelected: (String) -> Unit = {}
    private val onErrorAction1: () -> Unit = {}
    private val onErrorAction2: () -> Unit = {}
    private val onErrorAction3: () -> Unit = {}
    private val onErrorAction4: () -> Unit = {}
    private val onErrorAction5: () -> Unit = {}
    private val onErrorAction6: () -> Unit = {}
    private val onSuccessPhotoSelected: (String) -> Unit = {}
    private val onSuccessAction1: () -> Unit = {}
    private val onSuccessAction2: () -> Unit = {}
    private val onSuccessAction3: () -> Unit = {}
    private val onSuccessAction4: () -> Unit = {}
    private val onSuccessAction5: () -> Unit = {}
    private val onSuccessAction6: () -> Unit = {}
    private val onLoadingPhotoSelected: (String) -> Unit = {}
    private val onLoadingAction1: () -> Unit = {}
    private val onLoadingAction2: () -> Unit = {}
    private val onLoadingAction3: () -> Unit = {}
    private val onLoadingAction4: () -> Unit = {}
    private val onLoadingAction5: () -> Unit = {}
    private val onLoadingAction6: () -> Unit = {}

    @Composable
    private fun successContent() {
        // Builds six photo items. The first argument is the index as a string ("0" to "5"), the
        // second is null, and the third is true only for indices 0 and 1. The screen is also
        // marked as uploading.
        ChatPhotoUploadSelectorScreen(
            uiState = ChatPhotoAttachViewModel.UiState(
                loadingState = LoadingState.SUCCESS,
                photos = List(6) { AttachPhotoItem(it.toString(), null, it < 2) },
                isUploading = true
            ),
            onPhotoSelected = onSuccessPhotoSelected,
            onDismiss = onSuccessAction1,
            onSuccess = onSuccessAction2,
            onUpload = onSuccessAction3,
            onRetry = onSuccessAction4,
            openAdditionalPhotoScreen = onSuccessAction5,
            onAddPhotoFromContactsCLick = onSuccessAction6
        )
    }

    @Composable
    private fun errorContent() {
        // Only the loading state is set, so every other UiState field keeps its default.
        ChatPhotoUploadSelectorScreen(
            uiState = ChatPhotoAttachViewModel.UiState(
                loadingState = LoadingState.ERROR
            ),
            onPhotoSelected = onErrorPhotoSelected,
            onDismiss = onErrorAction1,
            onSuccess = onErrorAction2,
            onUpload = onErrorAction3,
            onRetry = onErrorAction4,
            openAdditionalPhotoScreen = onErrorAction5,
            onAddPhotoFromContactsCLick = onErrorAction6
        )
    }

    @Composable
    private fun loadingContent() {
        // As in the error case, only LOADING is passed and the remaining UiState fields stay at
        // their defaults.
        ChatPhotoUploadSelectorScreen(
            uiState = ChatPhotoAttachViewModel.UiState(
                loadingState = LoadingState.LOADING
            ),
            onPhotoSelected = onLoadingPhotoSelected,
            onDismiss = onLoadingAction1,
            onSuccess = onLoadingAction2,
            onUpload = onLoadingAction3,
            onRetry = onLoadingAction4,
            openAdditionalPhotoScreen = onLoadingAction5,
            onAddPhotoFromContactsCLick = onLoadingAction6
        )
    }

    @Composable
    private fun titleBar(bar: LayoutScope) {
        // Ellipsis together with maxLines = 1 keeps a long localized title on one line, cut off at
        // the end.
        Text(
            text = stringResource(R.string.choose_photo_title),
            style = TextStyles.Subtitle2,
            color = AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
