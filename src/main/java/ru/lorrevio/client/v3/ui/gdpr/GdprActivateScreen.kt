/*
 * Shows a GDPR consent step inside a caller's column: a title, a greeting whose confidential
 * phrase is a tappable link, an agree button, a cancel button and a web-view bottom sheet. Tapping
 * the link opens the privacy policy URL in the sheet through a shared sheet state and a
 * composition-bound coroutine scope. Agreeing hands the caller the exact greeting text shown, and
 * the caller-owned agreeInProgress state drives the button's loading indicator.
 */
package ru.lorrevio.client.v3.ui.gdpr

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.SecondaryMambaButton
import ru.lorrevio.client.v3.ui.onboarding.screens.WebViewBottomSheet
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberWebViewBottomSheetState
import unnamed.AppTypography
import unnamed.LegalLinks
import unnamed.MaterialThemeHolder
import unnamed.addTaggedStyle

// region COMPOSE
@Composable
internal fun ColumnScope.GdprActivateScreen(
    agreeInProgress: State<Boolean>,
    onAgreeClick: (String) -> Unit,
    onCancelClick: () -> Unit,
) {
    // The privacy policy URL comes from formatting the legal host into a string resource, and is
    // opened only when the link span is tapped.
    val onGoingLawUrl = stringResource(R.string.gdpr_privacy_policy_url, LegalLinks.host())
    val webViewBottomSheetState = rememberWebViewBottomSheetState()

    // Sheet opening runs in a coroutine from this scope, because the click callback is not itself
    // a coroutine.
    val coroutineScope = rememberCoroutineScope()

    Spacer(modifier = Modifier.height(16.dp))

    // This weighted spacer and its twin below split the leftover height equally, so the title and
    // greeting sit vertically centred above the buttons.
    Spacer(modifier = Modifier.weight(1f))

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        text = stringResource(id = R.string.gdpr_policy_title),
        color = MaterialThemeHolder.theme().surface.textPrimary,
        textAlign = TextAlign.Center,
        style = AppTypography.titleMedium()
    )

    Spacer(modifier = Modifier.height(16.dp))

    val confidential = stringResource(R.string.gdpr_greet_confidential)
    // The confidential phrase is inserted into the greeting, so the same substring exists in
    // greetText and can be styled and tagged below.
    val greetText = stringResource(R.string.gdpr_greet_text, confidential)

    val linkColor = MaterialThemeHolder.theme().brand.activeColor
    val linkTextStyle = remember {
        SpanStyle(
            color = linkColor
        )
    }

    // remember has no keys here, so the string built on the first composition is kept across
    // recompositions.
    val annotatedGreetText = remember {
        buildAnnotatedString {
            append(greetText)

            // styles the confidential part of the text and tags it for click handling
            addTaggedStyle(confidential, TAG_CONFIDENTIAL, linkTextStyle)
        }
    }

    val textColor = MaterialThemeHolder.theme().surface.textPrimary
    // Keyed on textColor, so the body style is rebuilt only when the theme's primary text colour
    // changes.
    val configuredTextStyle = remember(textColor) {
        AppTypography.bodyMedium().copy(
            color = textColor
        )
    }

    ClickableText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        text = annotatedGreetText,
        style = configuredTextStyle,
        onClick = { offset ->
            val annotation = annotatedGreetText.getStringAnnotations(
                start = offset,
                end = offset
            ).firstOrNull()

            annotation?.let { result ->
                when (result.tag) {
                    // Querying annotations with start and end both equal to the tap offset returns
                    // only tags that cover the tapped character. A tap elsewhere yields null and
                    // is ignored.
                    TAG_CONFIDENTIAL -> {
                        coroutineScope.launch {
                            // The sheet state is shared with the WebViewBottomSheet placed at the
                            // end of the column, which shows the page.
                            webViewBottomSheetState.show(onGoingLawUrl)
                        }
                    }
                }
            }
        }
    )

    Spacer(modifier = Modifier.weight(1f))

    Spacer(modifier = Modifier.height(16.dp))

    // BUTTONS
    val confirmButtonText = stringResource(id = R.string.gdpr_policy_accept_activity)
    // The button stays enabled while it shows loading. Agree passes greetText, the localized
    // consent wording the user saw, to the caller.
    PrimaryAccentButton(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        text = confirmButtonText,
        size = ComponentSize.LARGE,
        loading = agreeInProgress.value,
        enabled = true,
        onClick = {
            onAgreeClick(greetText)
        }
    )

    Spacer(modifier = Modifier.height(12.dp))

    val cancelButtonText = stringResource(id = R.string.actions_btn_cancel)

    SecondaryMambaButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = cancelButtonText,
        onClick = { onCancelClick() },
        size = ComponentSize.LARGE
    )
    // The spacer after this gap takes the navigation bar's height, which keeps the buttons above
    // the system bar.
    Spacer(modifier = Modifier.height(16.dp))
    // end of buttons

    Spacer(modifier = Modifier
        .windowInsetsBottomHeight(WindowInsets.navigationBars)
    )

    // The sheet is composed last so that it shares webViewBottomSheetState with the link's click
    // handler.
    WebViewBottomSheet(
        state = webViewBottomSheetState
    )

}
// end of region
