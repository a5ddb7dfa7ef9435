/*
 * Shows a centred notice with the date and time consent was received, in which two phrases act as
 * links. The text is built into an annotated string whose link phrases carry tags. A tap offset is
 * mapped back through those tags to onPrivacyClick or onRejectClick. Nothing is shown when date is
 * null.
 */
package unnamed

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.lorrevio.client.R

@Composable
fun GdprStatus(
    date: Date?,
    onPrivacyClick: () -> Unit,
    onRejectClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered without keys, so both formatters keep the locale that was current when they were
    // first created.
    val dateFormat = remember { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()) }
    val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    val context = LocalContext.current
    val colorOnBackgroundQW = AppTheme.colors.text.onBackgroundQW
    val colorAccent = AppTheme.colors.accent.primary
    // Keyed on the colour so a theme colour change rebuilds the style.
    val style = remember(colorOnBackgroundQW) {
        AppTypography.instance.overline2.copy(
            color = colorOnBackgroundQW,
            textAlign = TextAlign.Center
        )
    }

    date?.let {
        // Rebuilt only when the timestamp changes; the accent colour and strings come from the
        // composition that first built it.
        val text = remember(date.time) {
            val linkTextPrivacy = context.getString(R.string.gdpr_the_privacy_policy_with)
            val linkTextReject = context.getString(R.string.gdpr_setting_reject)
            // The two link phrases are passed into the template as arguments, so they appear
            // verbatim inside fullText.
            val fullText = context.getString(
                R.string.we_received_gdpr_and_btn_to_withdraw,
                linkTextPrivacy,
                dateFormat.format(date),
                timeFormat.format(date),
                linkTextReject
            )

            val stringLinkStyles = SpanStyle(color = colorAccent)

            buildAnnotatedString {
                append(fullText)
                addAnnotatedSubstring(this, linkTextPrivacy, TAG_CONFIDENTIAL, stringLinkStyles)
                addAnnotatedSubstring(this, linkTextReject, TAG_REJECT, stringLinkStyles)
            }
        }

        ClickableText(
            modifier = modifier,
            text = text,
            style = style,
            onClick = { offset -> handleAnnotationClick(text, onPrivacyClick, onRejectClick, offset) }
        )
    }
}

private fun handleAnnotationClick(
    text: AnnotatedString,
    onPrivacyClick: () -> Unit,
    onRejectClick: () -> Unit,
    offset: Int
) {
    // Only annotations covering the tapped offset are read, and only the first of them is used. A
    // tap outside both links, or on an unknown tag, does nothing.
    text.getStringAnnotations(offset, offset).firstOrNull()?.item?.let { tag ->
        when (tag) {
            TAG_CONFIDENTIAL -> onPrivacyClick()
            TAG_REJECT -> onRejectClick()
        }
    }
}

/**
 * Annotation items that the tap handler compares against.
 */
private const val TAG_CONFIDENTIAL = "TAG_CONFIDENTIAL"
private const val TAG_REJECT = "TAG_REJECT"
