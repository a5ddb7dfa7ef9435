/*
 * Renders the personal data consent settings screen: while the state reports loading, only a
 * progress indicator is shown; otherwise the description content appears along with three bottom
 * sheets. The content reports every link or action tap through a single LinkCategory callback, and
 * the screen maps each category to the sheet it opens. The sheet states are remembered together
 * with one coroutine scope, which both opens and hides the sheets. Agreement, rejection and
 * download confirmations are not handled here and go straight to the caller's callbacks.
 */
package ru.lorrevio.client.v3.ui.settings.personal_data.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.settings.personal_data.PersonalDataSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.LinkCategory
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.DownloadPersonalDataBottomSheet
import unnamed.LegalUrls
import unnamed.LoadingIndicator
import unnamed.PrimaryAccentButton
import unnamed.RejectPersonalDataBottomSheet
import unnamed.Spacing
import unnamed.WebViewBottomSheet
import unnamed.addClickableSubstring
import unnamed.rememberWebViewBottomSheetState

/**
 * Everything displayed comes from viewState; local state is limited to the remembered coroutine
 * scope and the three sheet states.
 */
@Composable
fun PersonalDataSettingsScreen(
    viewState: PersonalDataSettingsViewModel.State,
    onRejectConfirmed: () -> Unit,
    onDownloadConfirmed: () -> Unit,
    onAgreeClick: () -> Unit
) {
    Scaffold(
        topBar = {},
        containerColor = AppTheme.colors.background.screen,
        contentWindowInsets = toolbarWindowInsets(),
    ) { padding ->

        val scope = rememberCoroutineScope()

        // One state per sheet, remembered inside the Scaffold content so that each keeps its
        // visibility across recompositions.
        val webViewBottomSheet = rememberWebViewBottomSheetState()
        val rejectBottomSheet = rememberMambaBottomSheetState()
        val downloadBottomSheet = rememberMambaBottomSheetState()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // While loading, neither the content nor any of the sheets is composed.
            if (viewState.isLoading) {
                LoadingIndicator()
            } else {
                Content(
                    viewState = viewState,
                    onAgreeClick = onAgreeClick,
                    onLinkCategoryClick = {
                        scope.launch {
                            // Each tap launches a coroutine on the screen scope and picks a sheet
                            // by category; LINK_POLICY opens the web view sheet with the privacy
                            // policy address, and any category not listed here is ignored.
                            when (it) {
                                LinkCategory.LINK_POLICY -> {
                                    webViewBottomSheet.show(
                                        LegalUrls.privacyUrl
                                    )
                                }

                                LinkCategory.LINK_GDPR_DELETE -> {
                                    rejectBottomSheet.show()
                                }

                                LinkCategory.LINK_GDPR_DOWNLOAD -> {
                                    downloadBottomSheet.show()
                                }

                                else -> {}
                            }
                        }
                    },
                )

                WebViewBottomSheet(webViewBottomSheet)

                // Confirming passes straight to onRejectConfirmed, and this code hides the sheet
                // only through onDismiss.
                RejectPersonalDataBottomSheet(
                    sheetState = rejectBottomSheet,
                    title = viewState.rejectLexeme,
                    onConfirm = onRejectConfirmed,
                    onDismiss = { scope.launch { rejectBottomSheet.hide() } })

                // Confirming starts hiding the sheet and calls onDownloadConfirmed at once,
                // without waiting for the hide to finish.
                DownloadPersonalDataBottomSheet(
                    sheetState = downloadBottomSheet,
                    onConfirm = {
                        scope.launch { downloadBottomSheet.hide() }
                        onDownloadConfirmed()
                    })
            }
        }
    }
}

/**
 * Declared on ColumnScope so that the spacer before the button can claim the remaining height with
 * weight.
 */
@Composable
private fun ColumnScope.Content(
    viewState: PersonalDataSettingsViewModel.State,
    onAgreeClick: () -> Unit,
    onLinkCategoryClick: (linkCategory: LinkCategory) -> Unit,
) {
    // Иконка раздела
    Image(
        modifier = Modifier
            .padding(
                top = 68.dp,
                bottom = Spacing.iconBottom,
            )
            .size(200.dp),
        imageVector = ImageVector.vectorResource(R.drawable.ic_settings_personal_data),
        contentDescription = "personal_data_icon",
    )

    // Первый параграф описания
    val textPolicy = stringResource(R.string.gdpr_the_privacy_policy_with)
    // The policy phrase is inserted into the description, so the same text appears inside it,
    // which lets addClickableSubstring find that phrase and mark it as a link.
    val textDescription = stringResource(
        R.string.setting_gdpr_consent_policy_desc,
        textPolicy
    )

    val linkStyle = SpanStyle(color = AppTheme.colors.accent.primary)

    // Built once and kept for the life of this composition, since remember is given no keys; the
    // click handler captured here is the onLinkCategoryClick of the first composition.
    val annotatedString = remember {
        buildAnnotatedString {
            // Добавляем основной текст
            append(textDescription)
            addClickableSubstring(
                substring = textPolicy,
                tag = "TAG_CONFIDENTIAL",
                style = linkStyle,
                onClick = {
                    onLinkCategoryClick(LinkCategory.LINK_POLICY)
                })
        }
    }

    val textColor = AppTheme.colors.text.primary
    // The copied caption style is rebuilt only when the theme's primary text color changes.
    val style = remember(textColor) { AppTypography.caption1.copy(color = textColor) }

    Text(
        text = annotatedString,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        textAlign = TextAlign.Center,
        style = style,
    )

    Spacer(modifier = Modifier.height(Spacing.policyBottom))

    // Shows the agreement date from the state inside the formatted description string.
    Text(
        text = stringResource(R.string.setting_gdpr_description, viewState.agreementDate),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        color = AppTheme.colors.text.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.body1
    )

    Spacer(modifier = Modifier.height(Spacing.descriptionBottom))

    Text(
        text = stringResource(R.string.setting_gdpr_unsubscribe),
        color = AppTheme.colors.accent.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.body1,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .clickable {
                // The deletion and download rows use the same callback as the policy link, so the
                // screen alone decides which sheet opens.
                onLinkCategoryClick(LinkCategory.LINK_GDPR_DELETE)
            },
    )

    Spacer(modifier = Modifier.height(Spacing.unsubscribeBottom))

    Text(
        text = stringResource(R.string.setting_gdpr_download_my_data),
        color = AppTheme.colors.accent.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.body1,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .clickable {
                // Leads to the download sheet through the screen's category mapping.
                onLinkCategoryClick(LinkCategory.LINK_GDPR_DOWNLOAD)
            },
    )

    // Takes all leftover height in the column, so the agree button is pushed to the bottom of the
    // screen.
    Spacer(
        modifier = Modifier.weight(1f)
    )

    // Кнопка "Согласиться"
    PrimaryAccentButton(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        onClick = onAgreeClick,
        text = stringResource(R.string.button_agree),
        size = ComponentSize.LARGE,
        enabled = true,
        isLoading = false,
    )

    Spacer(
        modifier = Modifier.height(Spacing.buttonBottom)
    )
}
