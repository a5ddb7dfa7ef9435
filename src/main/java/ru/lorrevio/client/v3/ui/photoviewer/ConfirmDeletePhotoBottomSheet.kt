/*
 * Shows a bottom sheet that asks the user to confirm deleting a photo. It displays a thumbnail of
 * the photo loaded with Glide, a title, a description, a confirm button and a cancel button. The
 * nested destination class creates the fragment and puts the photo URL into its arguments.
 * ScreenBody reads that URL to show the thumbnail, and sendResult sends it back to the caller.
 * Either button posts a Fragment Result under the confirmDeletePhoto key, carrying the user's
 * choice and the URL, and then dismisses the sheet.
 */
package ru.lorrevio.client.v3.ui.photoviewer

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResult
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.BackStackDestination
import unnamed.BaseComposeBottomSheetDialogFragment
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.ButtonStyle
import unnamed.FragmentTags
import unnamed.GhostButton
import unnamed.PrimaryAccentButton
import unnamed.RequestKeys

/**
 * Bottom-sheet с подтверждением удаления фотографии.
 *
 * Отправляет boolean-флаг подтверждения через Fragment Result API.
 */
class ConfirmDeletePhotoBottomSheet : BaseComposeBottomSheetDialogFragment() {

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun ScreenBody() {
        // The URL is read from the arguments once and remembered. requireArguments fails if the
        // sheet was created with no arguments bundle, while a missing URL inside the bundle falls
        // back through orEmpty() instead of failing.
        val photoUrl: String = remember { with(BundleArgs) { requireArguments().bndlPhotoUrl.orEmpty() } }
        // Both buttons share this size so they render at the same height.
        val size = ComponentSize.LARGE
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The thumbnail is cropped to fill a square of imageSize with cornerRadius corners,
            // both taken from the companion constants.
            GlideImage(
                model = photoUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(imageSize)
                    .clip(RoundedCornerShape(cornerRadius)),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = stringResource(R.string.confirm_delete_photo_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.title1,
            )
            Text(
                text = stringResource(R.string.confirm_delete_photo_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                color = AppTheme.colors.text.secondary,
                textAlign = TextAlign.Center,
                style = AppTypography.body3,
            )
            // Confirm posts true. The button is hard-wired as enabled and never shows its loading
            // state.
            PrimaryAccentButton(
                onClick = { sendResult(true) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                text = stringResource(R.string.confirm_delete_photo_button),
                size = size,
                enabled = true,
                isLoading = false,
            )
            // Cancel posts false through the same path, so the caller gets an answer for either
            // choice.
            GhostButton(
                onClick = { sendResult(false) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 8.dp),
                size = size,
                colors = ButtonStyle.secondary(),
                text = stringResource(R.string.cancel),
            )
        }
        // Sits after the column and matches the navigation bar inset, which keeps the buttons
        // above the system navigation bar.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }

    /**
     * The photo URL is copied from this sheet's arguments into the result, so a listener can tell
     * which photo the answer refers to without keeping its own state. The result is set before
     * dismiss() is called, so it is already posted when the sheet starts closing.
     */
    fun sendResult(confirmed: Boolean) {
        val key = RequestKeys.confirmDeletePhoto
        val bundle = Bundle()
        with(BundleArgs) {
            bundle.bndlIsConfirmed = confirmed
            bundle.bndlPhotoUrl = requireArguments().bndlPhotoUrl
        }
        setFragmentResult(key, bundle)
        dismiss()
    }

    /**
     * Destination для запуска [ConfirmDeletePhotoBottomSheet].
     */
    class ConfirmDeleteDestination(
        private val photoUrl: String,
    ) : BottomMenuItem() {

        /**
         * A fresh tag is taken from FragmentTags once, when the destination object is constructed,
         * so each destination instance gets its own named back stack entry.
         */
        override val tabType: BackStackDestination = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override fun instantiateFragment(): ConfirmDeletePhotoBottomSheet = ConfirmDeletePhotoBottomSheet()

        /**
         * The photo URL is the only argument. The sheet reads it both for the thumbnail and for
         * the result bundle.
         */
        override fun createArguments(): Bundle {
            val bundle = Bundle()
            with(BundleArgs) {
                bundle.bndlPhotoUrl = photoUrl
            }
            return bundle
        }
    }

    private companion object {
        val cornerRadius = 24.dp
        val imageSize = 96.dp
    }
}
