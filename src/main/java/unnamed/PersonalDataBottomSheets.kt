/*
 * Two bottom sheets of the personal data settings, built from the same parts: a MambaBottomSheet
 * with a centered title, spacers sized by AppDimens, and large full-width buttons padded by
 * AppDimens.contentPadding. Neither sheet keeps state. The caller passes the sheet state that
 * shows it and the callbacks for its buttons. The reject sheet adds a description and a cancel
 * button; the download sheet has only its title and one button.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

/**
 * Asks to confirm withdrawing the personal data consent: [title] (the consent's wording), the
 * consequences, a confirm button and a cancel button, which calls [onDismiss].
 */
@Composable
fun RejectPersonalDataBottomSheet(
    sheetState: MambaBottomSheetState,
    title: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    MambaBottomSheet(sheetState) {
        // The spacers set the vertical layout: sheetTop above the title, titleSpacing below it,
        // buttonsTopSpacing before the buttons, buttonSpacing between the two buttons and
        // sectionBottom at the end.
        Spacer(modifier = Modifier.height(AppDimens.sheetTop))
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.contentPadding),
            style = AppTypography.title1,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(AppDimens.titleSpacing))
        // The description string is formatted with the domain that BrandUrls.getBrandDomain(3)
        // returns as its argument.
        Text(
            text = stringResource(R.string.setting_gdpr_reject_desc, BrandUrls.getBrandDomain(3)),
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.contentPadding),
            style = AppTypography.body1,
            color = AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(AppDimens.buttonsTopSpacing))
        // enabled and isLoading are fixed, so the button looks and acts the same whatever
        // onConfirm is doing, and each tap calls it again.
        PrimaryAccentButton(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.contentPadding),
            size = ComponentSize.LARGE,
            text = stringResource(R.string.gdpr_reject),
            enabled = true,
            isLoading = false
        )
        Spacer(modifier = Modifier.height(AppDimens.buttonSpacing))
        // This is the only place in the sheet that calls onDismiss.
        GhostButton(
            text = stringResource(R.string.gdpr_reject_cancel),
            size = ComponentSize.LARGE,
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.contentPadding),
            onClick = onDismiss
        )
        Spacer(modifier = Modifier.height(AppDimens.sectionBottom))
    }
}

/** Offers to download the account's personal data; the button calls [onConfirm]. */
@Composable
fun DownloadPersonalDataBottomSheet(
    sheetState: MambaBottomSheetState,
    onConfirm: () -> Unit
) {
    MambaBottomSheet(sheetState) {
        Spacer(modifier = Modifier.height(AppDimens.sheetTop))
        Text(
            text = stringResource(R.string.setting_gdpr_download_my_data),
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.contentPadding),
            style = AppTypography.title1,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center
        )
        // With no description in this sheet, buttonsTopSpacing follows the title directly.
        Spacer(modifier = Modifier.height(AppDimens.buttonsTopSpacing))
        // The only action in this sheet is onConfirm; unlike the reject sheet, it has no cancel
        // button.
        PrimaryAccentButton(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.contentPadding),
            size = ComponentSize.LARGE,
            text = stringResource(R.string.setting_gdpr_download),
            enabled = true,
            isLoading = false
        )
        Spacer(modifier = Modifier.height(AppDimens.sectionBottom))
    }
}
