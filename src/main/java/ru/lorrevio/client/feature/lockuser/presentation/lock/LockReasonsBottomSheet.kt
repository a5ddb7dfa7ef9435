/*
 * Shows a bottom sheet that explains why an account is locked, with text and links chosen by
 * LockType. LockReasonsBottomSheet puts lockReasonsContent inside MambaBottomSheet. The content
 * shows a title, an intro line for NAME only, and a numbered list from getLockReasons. It then
 * adds the IP support paragraph for IP, or a paragraph with agreement and support links plus
 * GdprStatus for ANKETA and TRACKER. Links are annotated strings tagged "TAG_AGREEMENT" or
 * "TAG_SUPPORT", and a tap is matched to its tag by character offset. In the ANKETA/TRACKER
 * branch, the support and first GDPR callbacks launch a sheet hide before they run.
 */
package ru.lorrevio.client.feature.lockuser.presentation.lock

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date
import ru.lorrevio.client.R
import ru.lorrevio.client.core.lockuser.LockType
import unnamed.AppTheme
import unnamed.AppTypography
import ru.lorrevio.client.v3.ui.common.compose.ui.component.TextListItem
import ru.lorrevio.client.util.addAnnotatedSubstring
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState
import ru.lorrevio.client.v3.ui.gdpr.GdprStatus

/**
 * The same state goes to the sheet container and to the content, so link handlers deep in the
 * content can ask the sheet to hide.
 */
@Composable
internal fun LockReasonsBottomSheet(
    state: MambaBottomSheetState,
    type: LockType,
    date: Date,
    onAgreementClick: () -> Unit,
    onGdprFirstClick: () -> Unit,
    onSupportClick: () -> Unit,
    onGdprSecondClick: () -> Unit,
) {
    MambaBottomSheet(
        state = state,
    ) {
        // The content emits several sibling elements with no Column of its own, so how they stack
        // is left to the sheet's content slot.
        lockReasonsContent(
            type = type,
            onSupportClick = onSupportClick,
            date = date,
            state = state,
            onAgreementClick = onAgreementClick,
            onGdprFirstClick = onGdprFirstClick,
            onGdprSecondClick = onGdprSecondClick,
        )
    }
}

@Composable
private fun lockReasonsContent(
    type: LockType,
    onSupportClick: () -> Unit,
    date: Date,
    state: MambaBottomSheetState,
    onAgreementClick: () -> Unit,
    onGdprFirstClick: () -> Unit,
    onGdprSecondClick: () -> Unit,
) {
    // The scope is tied to this composition, so a hide coroutine launched from a link handler is
    // cancelled if the content leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val typography = AppTypography
    val textColor = AppTheme.colors.text.primary

    Spacer(modifier = Modifier.height(32.dp))

    Text(
        text = stringResource(R.string.block_reasons),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        color = textColor,
        textAlign = TextAlign.Center,
        style = typography.title1
    )

    Spacer(modifier = Modifier.height(36.dp))

    // Only NAME locks get this explanatory line between the title and the numbered list.
    if (type == LockType.NAME) {
        Text(
            text = stringResource(R.string.your_name_cannot_containt),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = textColor,
            textAlign = TextAlign.Center,
            style = typography.body1
        )

        Spacer(modifier = Modifier.height(24.dp))
    }

    // The remember is keyed on type alone, so the reason strings are loaded once per lock type
    // rather than on every recomposition.
    val listItems = remember(type) {
        getLockReasons(context, type)
    }

    // Numbering starts at 1, so the six ANKETA reasons appear as items 1 to 6.
    listItems.forEachIndexed { index, item ->
        TextListItem(
            numInList = index + 1,
            text = item,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp)
        )
    }

    // The IP branch passes onSupportClick through unchanged, so here the support link does not
    // hide the sheet, unlike in the ANKETA/TRACKER branch.
    if (type == LockType.IP) {
        Spacer(modifier = Modifier.height(24.dp))

        IpBlockAdditionalInfo(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            onSupportClick = onSupportClick
        )
    } else if (type == LockType.ANKETA || type == LockType.TRACKER) {
        // ANKETA and TRACKER share the agreement/support paragraph and the GDPR block. NAME gets
        // neither and goes straight to the trailing spacer.
        Spacer(modifier = Modifier.height(24.dp))

        // Only the support and first GDPR callbacks are wrapped to hide the sheet first. The
        // agreement and second GDPR callbacks are passed as they come.
        AnketaBlockAdditionalInfo(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            date = date,
            onSupportClick = {
                hideSheetAndInvokeFirst(scope, onSupportClick, state)
            },
            onAgreementClick = onAgreementClick,
            onGdprFirstClick = {
                hideSheetAndInvokeSecond(scope, onGdprFirstClick, state)
            },
            onGdprSecondClick = onGdprSecondClick
        )
    }

    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Builds the paragraph with agreement and support links above the GDPR status block, inside a
 * centred column that takes the caller's modifier.
 */
@Composable
@Suppress("MagicNumber")
private fun AnketaBlockAdditionalInfo(
    modifier: Modifier,
    date: Date,
    onSupportClick: () -> Unit,
    onAgreementClick: () -> Unit,
    onGdprFirstClick: () -> Unit,
    onGdprSecondClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        val typography = AppTypography
        val textColor = AppTheme.colors.text.primary
        val linkStyle = SpanStyle(
            color = AppTheme.colors.accent.primary
        )
        // The style is rebuilt only when the primary text colour changes.
        val textStyle = remember(textColor) {
            typography.body2.copy(color = textColor, textAlign = TextAlign.Center)
        }
        // This remember has no key, so the annotated text and the linkStyle it captures are built
        // once for as long as this composable stays in composition.
        val annotatedText = remember {
            val agreementClick = context.getString(R.string.in_aggreement)
            val supportClick = context.getString(R.string.to_contact_support)
            // The two link phrases are the format arguments of the full sentence. The same phrase
            // strings are then handed to addAnnotatedSubstring with their tag and link style.
            buildAnnotatedString {
                append(
                    context.getString(
                        R.string.aggreement_contains_same_rules_contact_support,
                        agreementClick,
                        supportClick
                    )
                )

                addAnnotatedSubstring(
                    builder = this,
                    text = agreementClick,
                    annotation = "TAG_AGREEMENT",
                    style = linkStyle
                )

                addAnnotatedSubstring(
                    builder = this,
                    text = supportClick,
                    annotation = "TAG_SUPPORT",
                    style = linkStyle
                )
            }
        }
        // ClickableText reports the character offset of a tap, and onAnketaTextClick turns it into
        // the matching callback.
        ClickableText(
            text = annotatedText,
            modifier = Modifier.fillMaxWidth(),
            style = textStyle,
        ) { offset ->
            onAnketaTextClick(
                text = annotatedText,
                onSupportClick = onSupportClick,
                onAgreementClick = onAgreementClick,
                offset = offset,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The first GDPR action arrives here already wrapped to hide the sheet. The reject action
        // is the caller's own callback.
        GdprStatus(
            gdprDate = date,
            onConfidentialClick = onGdprFirstClick,
            onGdprRejectClick = onGdprSecondClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

// Dispatches a tap to the link whose annotation covers the tapped offset.
private fun onAnketaTextClick(
    text: AnnotatedString,
    onSupportClick: () -> Unit,
    onAgreementClick: () -> Unit,
    offset: Int,
) {
    // A zero-width range at the offset returns the annotations that cover that character, and only
    // the first is used. A tap outside any link or on an unknown tag does nothing.
    text.getStringAnnotations(start = offset, end = offset)
        .firstOrNull()
        ?.also { annotation ->
            when (annotation.item) {
                "TAG_SUPPORT" -> onSupportClick()
                "TAG_AGREEMENT" -> onAgreementClick()
            }
        }
}

/**
 * Follows the same pattern as the ANKETA paragraph but with a single support link, and applies the
 * caller's modifier directly to the ClickableText.
 */
@Composable
@Suppress("MagicNumber")
private fun IpBlockAdditionalInfo(
    modifier: Modifier,
    onSupportClick: () -> Unit,
) {
    val context = LocalContext.current
    val typography = AppTypography
    val textColor = AppTheme.colors.text.primary
    val linkStyle = SpanStyle(
        color = AppTheme.colors.accent.primary
    )
    val textStyle = remember(textColor) {
        typography.body2.copy(color = textColor, textAlign = TextAlign.Center)
    }
    // The text has no remember key, so it is built once with the support phrase as the only format
    // argument.
    val annotatedText = remember {
        val supportClick = context.getString(R.string.contact_support)
        buildAnnotatedString {
            append(
                context.getString(
                    R.string.you_can_enable_personal_ip_contact_support,
                    supportClick
                )
            )

            addAnnotatedSubstring(
                builder = this,
                text = supportClick,
                annotation = "TAG_SUPPORT",
                style = linkStyle
            )
        }
    }

    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = textStyle,
    ) { offset ->
        onIpTextClick(
            text = annotatedText,
            onSupportClick = onSupportClick,
            offset = offset,
        )
    }
}

/**
 * Resolves the tapped offset the same way as onAnketaTextClick, but acts only on "TAG_SUPPORT".
 * Any other annotation or a tap between links is ignored.
 */
private fun onIpTextClick(
    text: AnnotatedString,
    onSupportClick: () -> Unit,
    offset: Int,
) {
    text.getStringAnnotations(start = offset, end = offset)
        .firstOrNull()
        ?.also { annotation ->
            if (annotation.item == "TAG_SUPPORT") {
                onSupportClick()
            }
        }
}

/**
 * launch returns before the hide finishes, so onClick runs at once while the sheet is still
 * animating closed.
 */
private fun hideSheetAndInvokeFirst(
    scope: CoroutineScope,
    onClick: () -> Unit,
    state: MambaBottomSheetState,
) {
    scope.launch {
        state.hide()
    }
    onClick()
}

/**
 * Has the same body as hideSheetAndInvokeFirst: it starts the hide in scope, then calls onClick
 * without waiting for the hide to finish.
 */
private fun hideSheetAndInvokeSecond(
    scope: CoroutineScope,
    onClick: () -> Unit,
    state: MambaBottomSheetState,
) {
    scope.launch {
        state.hide()
    }
    onClick()
}

/**
 * The when has no else branch, so as an expression it compiles only while these four cases cover
 * every LockType. It yields 4 strings for NAME, 6 for ANKETA, 4 for TRACKER and 5 for IP.
 */
private fun getLockReasons(context: Context, lockType: LockType): Array<String> {
    return when (lockType) {
        LockType.NAME -> {
            arrayOf(
                context.getString(R.string.name_restriction_1),
                context.getString(R.string.name_restriction_2),
                context.getString(R.string.name_restriction_3),
                context.getString(R.string.name_restriction_4)
            )
        }
        LockType.ANKETA -> {
            arrayOf(
                context.getString(R.string.anketa_block_reason_1),
                context.getString(R.string.anketa_block_reason_2),
                context.getString(R.string.anketa_block_reason_3),
                context.getString(R.string.anketa_block_reason_4),
                context.getString(R.string.anketa_block_reason_5),
                context.getString(R.string.anketa_block_reason_6)
            )
        }
        LockType.TRACKER -> {
            arrayOf(
                context.getString(R.string.temporaly_block_reason_1),
                context.getString(R.string.temporaly_block_reason_2),
                context.getString(R.string.temporaly_block_reason_3),
                context.getString(R.string.temporaly_block_reason_4)
            )
        }
        LockType.IP -> {
            arrayOf(
                context.getString(R.string.ip_block_reason_1),
                context.getString(R.string.ip_block_reason_2),
                context.getString(R.string.ip_block_reason_3),
                context.getString(R.string.ip_block_reason_4),
                context.getString(R.string.ip_block_reason_5)
            )
        }
    }
}
