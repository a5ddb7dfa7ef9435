/*
 * Shows the onboarding legal text as centered paragraphs with tappable links and routes each tap
 * by its string tag. OnboardingAgreementLinks lays out four OnboardingLink paragraphs in a padded
 * column, and each paragraph attaches a tag to its link texts. OnboardingAgreement receives the
 * tag and either opens a web-view bottom sheet with a legal URL or calls the support callback. The
 * tag strings in the LinkData lists must match the branches of the when exactly.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import ru.lorrevio.client.R

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.LegalUrls
import unnamed.LinkData
import unnamed.WebViewBottomSheet
import unnamed.addClickableSubstring
import unnamed.rememberWebViewBottomSheetState

@Composable
internal fun OnboardingAgreement(
    onSupportClick: () -> Unit
) {
    val webViewBottomSheet = rememberWebViewBottomSheetState()
    val coroutineScope = rememberCoroutineScope()

    // A tag with no matching branch is ignored, so a new LinkData tag needs its own branch here.
    OnboardingAgreementLinks { tag ->
        when (tag) {
            "TAG_AGREEMENT" -> {
                // show runs in a coroutine from the remembered scope, so it is cancelled if this
                // composable leaves composition.
                coroutineScope.launch { webViewBottomSheet.show(LegalUrls.termsUrl) }
            }

            "TAG_CONFIDENTIAL" -> {
                coroutineScope.launch { webViewBottomSheet.show(LegalUrls.privacyUrl) }
            }

            "TAG_CHILD_SAFETY_POLICY" -> {
                coroutineScope.launch { webViewBottomSheet.show(LegalUrls.csaeUrl) }
            }

            "TAG_SUPPORT" -> {
                // Support is the only link that is not opened in the sheet; it is handed to the
                // caller instead.
                onSupportClick()
            }

            "TAG_RECOMMENDATIONS" -> {
                coroutineScope.launch {
                    webViewBottomSheet.show(LegalUrls.recommendationUrl)
                }
            }
        }
    }

    // The sheet is composed once here and reads the same state object that the click handlers
    // drive.
    WebViewBottomSheet(webViewBottomSheet)
}

@Composable
internal fun OnboardingAgreementLinks(
    onLinkClick: (tag: String) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = AgreementDimens.horizontalPadding,
            vertical = AgreementDimens.verticalPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The link texts are passed as format arguments in list order, so the string resource must
        // place them where the links should appear.
        OnboardingLink(
            textId = R.string.onboarding_by_continue_you_accept_conditions,
            links = listOf(
                LinkData(stringResource(R.string.user_agreement), "TAG_AGREEMENT"),
                LinkData(stringResource(R.string.confidential), "TAG_CONFIDENTIAL"),
            ),
            onLinkClick = onLinkClick
        )

        // Without textId the paragraph text is just the link text, so the whole line is clickable.
        OnboardingLink(
            links = listOf(
                LinkData(
                    stringResource(R.string.child_safety_policy),
                    "TAG_CHILD_SAFETY_POLICY"
                )
            ),
            onLinkClick = onLinkClick
        )

        OnboardingLink(
            textId = R.string.onboarding_we_use_technologies,
            links = listOf(
                LinkData(
                    stringResource(R.string.recommended_technologies_screen_title),
                    "TAG_RECOMMENDATIONS"
                )
            ),
            onLinkClick = onLinkClick
        )

        OnboardingLink(
            links = listOf(
                LinkData(stringResource(R.string.setting_support), "TAG_SUPPORT"),
            ),
            onLinkClick = onLinkClick
        )
    }
}

@Composable
internal fun OnboardingLink(
    modifier: Modifier = Modifier,
    @StringRes textId: Int? = null,
    links: List<LinkData>,
    onLinkClick: (tag: String) -> Unit
) {
    val linkStyle = SpanStyle(color = AppTheme.colors.accent.primary)
    // A textId turns links into format arguments; otherwise the link texts are joined with the
    // default ", " separator, so two links would read "A, B".
    val formatText = if (textId != null) {
        stringResource(textId, *links.map { it.text }.toTypedArray())
    } else {
        links.joinToString { it.text }
    }

    // remember has no keys, so this string is built once and kept across recompositions; later
    // changes to the text, links, style or callback do not rebuild it.
    val annotatedString = remember {
        buildAnnotatedString {
            append(formatText)

            links.forEach {
                // Each link registers its text, tag and accent style, so a tap reports that link's
                // tag through onLinkClick.
                addClickableSubstring(
                    substring = it.text,
                    tag = it.tag,
                    style = linkStyle,
                    onClick = onLinkClick
                )
            }
        }
    }

    val textColor = AppTheme.colors.text.secondary

    Text(
        text = annotatedString,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = remember(textColor) {
            AppTypography.overline2.copy(
                color = textColor,
                textAlign = TextAlign.Center
            )
        }
    )
}

private object AgreementDimens {
    val horizontalPadding = 24.dp
    val verticalPadding = 16.dp
}
