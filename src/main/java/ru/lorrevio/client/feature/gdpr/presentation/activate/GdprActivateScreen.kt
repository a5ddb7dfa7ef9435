/*
 * Renders a consent screen with a title, an agreement sentence containing a tappable
 * privacy-policy phrase, and agree and cancel buttons. Tapping the phrase opens
 * LegalUrls.privacyUrl in a WebViewBottomSheet. That sheet and the click handler share one
 * remembered state. The agree button passes the formatted agreement text back through
 * onAgreeClick, and its spinner follows the isLoading flow supplied by the caller. The column pads
 * the top and side system-bar insets itself, while a final spacer adds the bottom inset.
 */
package ru.lorrevio.client.feature.gdpr.presentation.activate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ru.lorrevio.client.R
import ru.lorrevio.client.util.addAnnotatedSubstring
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.GhostButton
import unnamed.LegalUrls
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import unnamed.WebViewBottomSheet
import unnamed.rememberWebViewBottomSheetState

@Composable
internal fun GdprActivateScreen(
    isLoading: StateFlow<Boolean>,
    onAgreeClick: (agreementLexeme: String) -> Unit,
    onCancelClick: () -> Unit
) {
    // This scope is tied to the composable's time in the composition, and the privacy-link click
    // launches the sheet opening in it.
    val scope = rememberCoroutineScope()
    // One state object drives both the click handler that opens the sheet and the
    // WebViewBottomSheet rendered at the end of the column.
    val webViewBottomSheet = rememberWebViewBottomSheetState()
    val privacyPolicyLink = LegalUrls.privacyUrl
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
            // The bottom inset is taken by the spacer at the end of the column.
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // This spacer and the weighted spacer after the agreement text take equal shares of the
        // free height. The title and sentence therefore sit centred between the top gap and the
        // buttons.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(R.string.gdpr_agreement),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTypography.title1
        )

        Spacer(modifier = Modifier.height(16.dp))

        val confidential = stringResource(R.string.gdpr_the_privacy_policy_who)
        // The policy phrase is inserted into the sentence, so the text annotated below is a
        // substring of it. The whole formatted result is also exactly what the agree button
        // submits.
        val agreementLexeme = stringResource(R.string.gdpr_agreement_lexeme_23, confidential)
        val linkColor = AppTheme.colors.accent.primary
        // Remembered with no key, so this style keeps the accent colour read on the first
        // composition.
        val linkTextStyle = remember {
            SpanStyle(
                color = linkColor
            )
        }
        // Built once with no key. The tag passed here is the one the click handler matches, so
        // clicks outside the annotated phrase find no matching annotation and do nothing.
        val annotatedAgreementLexeme = remember {
            buildAnnotatedString {
                append(agreementLexeme)
                addAnnotatedSubstring(confidential, "TAG_CONFIDENTIAL", linkTextStyle)
            }
        }
        val agreementTextColor = AppTheme.colors.textPrimary
        // Keyed on the text colour, so the style is rebuilt only when that colour changes.
        val agreementTextStyle = remember(agreementTextColor) {
            AppTypography.body3.copy(color = agreementTextColor)
        }
        // The click offset is looked up among the string annotations of the same annotated string.
        // Only the first annotation at that offset is considered, and any tag other than
        // TAG_CONFIDENTIAL is ignored.
        ClickableText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = annotatedAgreementLexeme,
            style = agreementTextStyle,
            onClick = { offset ->
                annotatedAgreementLexeme.getStringAnnotations(offset, offset)
                    .firstOrNull()
                    ?.let { annotation ->
                        when (annotation.tag) {
                            "TAG_CONFIDENTIAL" -> {
                                // Opening the sheet runs in a coroutine from the remembered scope
                                // rather than directly inside the click callback.
                                scope.launch {
                                    webViewBottomSheet.show(privacyPolicyLink)
                                }
                            }
                        }
                    }
            }
        )

        Spacer(modifier = Modifier.weight(1f))

        Spacer(modifier = Modifier.height(16.dp))

        val buttonsSize = ComponentSize.LARGE
        // The enabled flag stays true, so only the loading flag signals a pending request. That
        // flag is collected from isLoading, so each change recomposes the button. The click sends
        // the same formatted sentence the user sees.
        PrimaryAccentButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            size = buttonsSize,
            text =  stringResource(id = R.string.gdpr_give_agreement),
            enabled = true,
            loading = isLoading.collectAsState().value,
            onClick = {
                onAgreeClick(agreementLexeme)
            }
        )

        Spacer(modifier = Modifier.height(12.dp))

        GhostButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.cancel),
            size = buttonsSize,
            onClick = onCancelClick
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Supplies the bottom system-bar inset that the column padding leaves out, keeping the
        // buttons above the navigation bar.
        Spacer(
            modifier = Modifier.windowInsetsBottomHeight(WindowInsets.systemBars)
        )

        // Placed last inside the column and driven by the state remembered above, so the link
        // click can open it.
        WebViewBottomSheet(
            state = webViewBottomSheet,
        )
    }
}
