/*
 * Shows a bottom sheet that explains a lock: a title, an extra explanation for NAME locks, a
 * numbered list of reasons for the given lock type, and, for IP, ANKETA and TRACKER locks, a block
 * of text with tappable links. getLockReasons supplies the localized reasons.
 * IpBlockAdditionalInfo and AnketaBlockAdditionalInfo build annotated text in which one tagged
 * span sends taps to a callback passed in by the caller. For ANKETA and TRACKER, the support and
 * confidentiality taps start hiding the sheet and also forward to the caller's callback.
 */
package ru.lorrevio.client.v3.ui.lockuser

import ru.lorrevio.client.core.lockuser.LockType
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import java.util.Date
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.TextListItem
import ru.lorrevio.client.v3.ui.gdpr.GdprStatus
import unnamed.AppTypography
import unnamed.MaterialThemeHolder
import ru.lorrevio.client.util.addAnnotatedSubstring
import unnamed.annotateSubstring

/**
 * gdprDate, onSupportClick, onConfidentialClick and onGdprRejectClick are read only in the
 * ANKETA/TRACKER branch, and onAgreementClick only in the IP branch. A NAME lock uses none of
 * them.
 */
@Composable
internal fun LockReasonsBottomSheet(
    sheetState: MambaBottomSheetState,
    lockType: LockType,
    // Параметры характерны для блокировки анкет
    gdprDate: Date?,
    onAgreementClick: () -> Unit,
    onConfidentialClick: () -> Unit,
    onSupportClick: () -> Unit,
    onGdprRejectClick: () -> Unit
) {
    MambaBottomSheet(
        sheetState
    ) {
        // Что бы не кидать ScopeState наверх - используем корутину тут
        val coroutineScope = rememberCoroutineScope()
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(id = R.string.block_reasons),
            color = MaterialThemeHolder.colors.content.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.title1
        )
        Spacer(modifier = Modifier.height(36.dp))
        // Only a NAME lock gets this explanatory paragraph above the list, followed by its own
        // 24dp gap.
        val name = lockType == LockType.NAME
        if (name) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(id = R.string.block_reasons_for_name_explanation),
                color = MaterialThemeHolder.colors.content.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.body1
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        val context = LocalContext.current
        // The reason strings are keyed on lockType, so they are fetched again only when the lock
        // type changes, not on every recomposition.
        val reasons = remember(lockType) { getLockReasons(context, lockType) }
        // numInList is one-based: index 0 is shown as item 1, so an IP lock lists items 1 to 5.
        reasons.forEachIndexed { index, reason ->
            TextListItem(
                text = reason,
                numInList = index + 1,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp)
            )
        }
        // NAME falls into the empty else branch, so after its list only the closing spacer is
        // added.
        when (lockType) {
            LockType.IP -> {
                // Each branch adds its own leading 24dp spacer, so the gap after the list appears
                // only when extra info follows.
                Spacer(modifier = Modifier.height(24.dp))
                IpBlockAdditionalInfo(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    onAgreementClick = onAgreementClick
                )
            }

            LockType.ANKETA, LockType.TRACKER -> {
                Spacer(modifier = Modifier.height(24.dp))
                AnketaBlockAdditionalInfo(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    gdprDate = gdprDate,
                    onSupportClick = {
                        coroutineScope.launch {
                            // launch returns at once, so onSupportClick() runs while the hide
                            // animation is still in progress rather than after it ends.
                            sheetState.hide()
                        }
                        onSupportClick()
                    },
                    onConfidentialClick = {
                        coroutineScope.launch {
                            // Same order as the support link: hiding starts, then
                            // onConfidentialClick() is called without waiting.
                            sheetState.hide()
                        }
                        onConfidentialClick()
                    },
                    onGdprRejectClick = onGdprRejectClick,
                )
            }

            else -> {}
        }
        // Bottom spacing is added for every lock type, including NAME.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Because when is used as an expression with no else, it must cover every LockType. Adding a new
 * entry stops compilation here until a case is written. The cases return 6 reasons for ANKETA, 5
 * for IP and 4 each for TRACKER and NAME.
 */
private fun getLockReasons(
    context: Context,
    lockType: LockType
) = when (lockType) {
    LockType.ANKETA -> arrayOf(
        context.getString(R.string.anketa_block_reason_1),
        context.getString(R.string.anketa_block_reason_2),
        context.getString(R.string.anketa_block_reason_3),
        context.getString(R.string.anketa_block_reason_4),
        context.getString(R.string.anketa_block_reason_5),
        context.getString(R.string.anketa_block_reason_6)
    )

    LockType.IP -> arrayOf(
        context.getString(R.string.ip_block_reason_1),
        context.getString(R.string.ip_block_reason_2),
        context.getString(R.string.ip_block_reason_3),
        context.getString(R.string.ip_block_reason_4),
        context.getString(R.string.ip_block_reason_5)
    )

    LockType.TRACKER -> arrayOf(
        context.getString(R.string.tracker_temporaly_block_reason_1),
        context.getString(R.string.tracker_temporaly_block_reason_2),
        context.getString(R.string.tracker_temporaly_block_reason_3),
        context.getString(R.string.tracker_temporaly_block_reason_4),
    )

    LockType.NAME -> arrayOf(
        context.getString(R.string.name_restriction_1),
        context.getString(R.string.name_restriction_2),
        context.getString(R.string.name_restriction_3),
        context.getString(R.string.name_restriction_4)
    )
}

@Composable
private fun IpBlockAdditionalInfo(
    modifier: Modifier = Modifier,
    onAgreementClick: () -> Unit
) {
    val context = LocalContext.current
    val textColor = MaterialThemeHolder.colors.content.primary
    val linkColor = MaterialThemeHolder.colors.accent.primary
    // The style is rebuilt only when the primary content color changes.
    val textStyle = remember(textColor) {
        AppTypography.body2.copy(
            color = textColor,
            textAlign = TextAlign.Center
        )
    }
    // This remember has no keys, so the string, and the linkColor and resource text it captures,
    // are built once for this composable's lifetime.
    val agreementAnnotatedString = remember {
        buildAnnotatedString {
            val linkStyle = SpanStyle(color = linkColor)
            val agreement = context.getString(R.string.in_aggreement)
            // The same agreement text is both inserted into the full string and passed to
            // addAnnotatedSubstring, so the two must stay identical.
            val fullString = context.getString(R.string.need_confirm_mobile_policy, agreement)
            append(fullString)
            // Помечаем ссылку тегом, по которому дальше определяется обработчик клика
            addAnnotatedSubstring(agreement, "TAG_AGREEMENT", linkStyle)
        }
    }
    // getStringAnnotations(offset, offset) returns the annotations whose range covers the tapped
    // character. A tap outside the link gives an empty list, firstOrNull yields null, and nothing
    // happens. Only a span tagged "TAG_AGREEMENT" calls the callback.
    ClickableText(
        style = textStyle,
        text = agreementAnnotatedString,
        onClick = { offset ->
            agreementAnnotatedString
                .getStringAnnotations(offset, offset)
                // Находим спаны где пересекается offset
                .firstOrNull()
                ?.let { result ->
                    when (result.tag) {
                        "TAG_AGREEMENT" -> onAgreementClick.invoke()
                    }
                }
        },
        modifier = modifier
    )
}

@Composable
private fun AnketaBlockAdditionalInfo(
    modifier: Modifier = Modifier,
    gdprDate: Date?,
    onSupportClick: () -> Unit,
    onConfidentialClick: () -> Unit,
    onGdprRejectClick: () -> Unit
) {
    // The caller's modifier sizes and pads the Column. The children below use plain fillMaxWidth
    // so that the horizontal padding is not applied twice.
    Column(modifier = modifier) {
        val context = LocalContext.current
        val textColor = MaterialThemeHolder.colors.content.primary
        val linkColor = MaterialThemeHolder.colors.accent.primary
        // As in the IP block, the style is rebuilt only when textColor changes.
        val textStyle = remember(textColor) {
            AppTypography.body2.copy(
                color = textColor,
                textAlign = TextAlign.Center
            )
        }
        // Keyless remember again: the support link text and its link color are fixed at first
        // composition.
        val supportAnnotatedString = remember {
            buildAnnotatedString {
                val linkStyle = SpanStyle(color = linkColor)
                // The same support string is both inserted into the full sentence and passed to
                // addAnnotatedSubstring, so both must come from this one value.
                val support = context.getString(R.string.contact_support)
                val fullString = context.getString(R.string.block_reasons_support, support)
                append(fullString)
                // Помечаем ссылку тегом, по которому дальше определяется обработчик клика
                addAnnotatedSubstring(support, "TAG_SUPPORT", linkStyle)
            }
        }

        // Taps are resolved the same way as the agreement link. Only the "TAG_SUPPORT" span
        // reaches onSupportClick, which the sheet wraps to start hiding first.
        ClickableText(
            style = textStyle,
            text = supportAnnotatedString,
            onClick = { offset ->
                supportAnnotatedString
                    .getStringAnnotations(offset, offset)
                    // Находим спаны где пересекается offset
                    .firstOrNull()
                    ?.let { result ->
                        when (result.tag) {
                            "TAG_SUPPORT" -> onSupportClick.invoke()
                        }
                    }
            },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(24.dp))
        // gdprDate and both GDPR-related callbacks are passed through unchanged.
        // onConfidentialClick here is the wrapper that also hides the sheet, while
        // onGdprRejectClick is not wrapped.
        GdprStatus(
            gdprDate = gdprDate,
            onConfidentialClick = onConfidentialClick,
            onGdprRejectClick = onGdprRejectClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
