/*
 * Shows a two-page swipeable introduction before liveness analysis: the first page lists benefits
 * and the second lists preparation steps plus a consent checkbox with a privacy link.
 * LivenessInfoScreen owns both the pager state and the checkbox state, and passes the checked
 * value and a toggle lambda down to the second page. The bottom button reads the current page to
 * pick its label, its action and whether it is enabled. Consent link taps are forwarded to the
 * caller with the privacy URL. Navigation out of the screen happens only through onFinish.
 */
package ru.lorrevio.client.v3.ui.verification.liveness

import android.annotation.SuppressLint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import kotlinx.coroutines.launch

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.AppTheme
import unnamed.addClickableSubstring
import unnamed.withTestTag
import unnamed.AppTypography
import ru.lorrevio.client.v3.ui.common.compose.ui.component.TextListItem as NumberedListItem
import unnamed.Checkbox
import unnamed.DotsPagingIndicator
import unnamed.LegalUrls
import unnamed.PrimaryAccentButton

/**
 * Static first page with no parameters or state, so it can be recomposed or shown off-screen by
 * the pager without side effects.
 */
@Composable
private fun LivenessInfoPageBenefits() {
    Column(
        modifier =
            Modifier
                .background(AppTheme.colors.background.primary),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_liveness_info),
            contentDescription = "live_info_icon",
            modifier =
                Modifier
                    .padding(top = 48.dp)
                    .size(200.dp),
        )
        Text(
            text = stringResource(R.string.liveness_info_title_1),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            color = AppTheme.colors.text.primary,
            style = AppTypography.title1,
        )
        Text(
            text = stringResource(R.string.liveness_info_desc_1),
            modifier =
                Modifier.padding(start = 24.dp, end = 24.dp),
            color = AppTheme.colors.text.primary,
            style = AppTypography.body1,
        )
        // List numbers are passed explicitly, so inserting an item means renumbering the ones
        // after it; only the last item carries bottom padding.
        NumberedListItem(
            numInList = 1,
            text = stringResource(R.string.liveness_info_benefit_1),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp),
        )
        NumberedListItem(
            numInList = 2,
            text = stringResource(R.string.liveness_info_benefit_2),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 16.dp),
        )
    }
}

/**
 * Stateless second page: the checkbox value and every click are hoisted to the caller. The lint
 * suppression covers the context.getString calls below, which are used because stringResource is
 * composable and cannot run inside the remember block.
 */
@SuppressLint("LocalContextGetResourceValueCall")
@Composable
private fun LivenessInfoPagePrepare(
    isChecked: Boolean,
    onCheckedChange: () -> Unit,
    onConsentClick: (url: String) -> Unit, // Consent link click listener
) {
    Column(
        modifier =
            Modifier
                .background(AppTheme.colors.background.primary),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_liveness_info_2),
            contentDescription = "live_info_icon",
            modifier =
                Modifier
                    .padding(top = 48.dp)
                    .size(200.dp),
        )
        Text(
            text = stringResource(R.string.liveness_info_title_2),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 16.dp),
            color = AppTheme.colors.text.primary,
            style = AppTypography.title1,
        )
        Text(
            text = stringResource(R.string.liveness_info_desc_2),
            modifier =
                Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .align(Alignment.Start),
            color = AppTheme.colors.text.primary,
            style = AppTypography.body1,
        )
        NumberedListItem(
            numInList = 1,
            text = stringResource(R.string.liveness_info_prepare_bullet_1),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp),
        )
        NumberedListItem(
            numInList = 2,
            text = stringResource(R.string.liveness_info_prepare_bullet_2),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp),
        )
        NumberedListItem(
            numInList = 3,
            text = stringResource(R.string.liveness_info_prepare_bullet_3),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp),
        )
        Row(
            modifier =
                Modifier.padding(
                    start = 24.dp,
                    end = 24.dp,
                    top = 24.dp,
                    bottom = 8.dp,
                ),
        ) {
            // The toggle goes only through the clickable modifier calling onCheckedChange; the
            // Checkbox is given just the checked value, so the visible state changes only when the
            // parent flips isChecked.
            Checkbox(
                modifier =
                    Modifier
                        .withTestTag("liveness_info_check_box")
                        .clickable(
                            onClick = onCheckedChange,
                        ),
                checked = isChecked,
                enabled = true,
            )
            // LegalUrls.privacyUrl is read here and captured by the link lambda, so a consent tap
            // always hands this URL to onConsentClick.
            val url = LegalUrls.privacyUrl
            val context = LocalContext.current
            val linkStyle = SpanStyle(color = AppTheme.colors.link.primary)
            // remember has no keys, so the annotated string, its link style and the onConsentClick
            // lambda are captured from the first composition; a different theme color or callback
            // reaches it only after this page leaves and re-enters composition.
            val consentAnnotatedText =
                remember {
                    buildAnnotatedString {
                        // The consent phrase is both the format argument of the full sentence and
                        // the substring handed to addClickableSubstring, so the clickable range is
                        // the same text that was inserted.
                        val consentText = context.getString(R.string.liveness_info_consent)
                        append(
                            context.getString(
                                R.string.liveness_info_give_consent,
                                consentText,
                            ),
                        )
                        addClickableSubstring(
                            consentText,
                            "TAG_CONFIDENTIAL",
                            linkStyle,
                        ) { onConsentClick(url) }
                    }
                }
            val textColor = AppTheme.colors.text.primary
            // Keyed on the text color, so the copied style is rebuilt only when the theme color
            // changes.
            val consentTextStyle = remember(textColor) { AppTypography.body1.copy(color = textColor) }
            Text(
                text = consentAnnotatedText,
                modifier = Modifier.padding(start = 16.dp),
                style = consentTextStyle,
            )
        }
    }
}

@Composable
fun LivenessInfoScreen(
    onConsentClick: (url: String) -> Unit, // Consent link click listener
    onFinish: () -> Unit,
) {
    // Needed because the button's onClick is not a suspend context, while animateScrollToPage is a
    // suspend function.
    val scope = rememberCoroutineScope()
    // Two pages: the pager maps page 0 to the benefits page and any other index to the preparation
    // page.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // Kept here rather than in the page so the value survives swiping between pages and the button
    // below can read it; starts unchecked on each new composition of the screen.
    var isChecked = remember { mutableStateOf(false) }

    Box(
        modifier =
            Modifier
                .background(AppTheme.colors.background.primary)
                .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With only two pages and beyondViewportPageCount at 2, both pages stay composed while
            // either one is visible.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 2,
            ) { page: Int ->
                when (page) {
                    0 -> LivenessInfoPageBenefits()

                    else ->
                        LivenessInfoPagePrepare(
                            isChecked = isChecked.value,
                            onCheckedChange = { isChecked.value = !isChecked.value },
                            onConsentClick = onConsentClick,
                        )
                }
            }
            DotsPagingIndicator(
                modifier =
                    Modifier
                        .padding(vertical = 16.dp),
                state = pagerState,
            )
            // Page 0 animates to page 1 instead of finishing; on page 1 the button calls onFinish.
            // For example, on page 1 with the box unchecked the button is disabled; one checkbox
            // tap sets isChecked to true, which enables it, and the next button tap calls
            // onFinish.
            PrimaryAccentButton(
                onClick = {
                    if (pagerState.currentPage == 0) {
                        scope.launch { pagerState.animateScrollToPage(1) }
                    } else {
                        onFinish()
                    }
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .withTestTag("liveness_info_btn_" + pagerState.currentPage)
                        .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                text = stringResource(if (pagerState.currentPage == 0) R.string.liveness_how_to_prepare else R.string.liveness_start_analyze),
                size = ComponentSize.LARGE,
                enabled = pagerState.currentPage == 0 || isChecked.value,
                isLoading = false,
            )
        }
    }
}
