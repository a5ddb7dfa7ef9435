/*
 * Shows when the privacy policy was accepted as one centred line of text with two tappable,
 * link-coloured fragments, and renders nothing when no acceptance date is given. The text is built
 * from a formatted string resource, the fragments are tagged, and a tap is routed by the tag at
 * the tapped character to either the privacy-policy callback or the reject callback.
 */
package ru.lorrevio.client.v3.ui.gdpr

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.lorrevio.client.R

import unnamed.AppTypography
import unnamed.MaterialThemeHolder
import ru.lorrevio.client.util.addAnnotatedSubstring

@Composable
internal fun GdprStatus(
    gdprDate: Date?,
    onConfidentialClick: () -> Unit,
    onGdprRejectClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both formatters are created once per composition, so the default locale is read only at that
    // point.
    val dateFormatter = remember {
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    }

    val timeFormatter = remember {
        SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    val context = LocalContext.current
    val textColor = MaterialThemeHolder.colors.text.secondary
    val linkColor = MaterialThemeHolder.colors.link.primary

    // Keyed on textColor, so a theme colour change rebuilds the style.
    val textStyle = remember(textColor) {
        AppTypography.caption1.copy(
            color = textColor,
            textAlign = TextAlign.Center
        )
    }

    if (gdprDate != null) {
        // The annotated text is rebuilt only when the timestamp changes; the link colour and
        // resource strings are captured at that moment.
        val text = remember(gdprDate.time) {
            buildAnnotatedString {
                val date = dateFormatter.format(gdprDate)
                val time = timeFormatter.format(gdprDate)
                val confidentialText = context.getString(R.string.gdpr_setting_accepted_the_privacy_policy_with)
                val rejectBtnText = context.getString(R.string.gdpr_setting_reject)

                val hightlightStyle = SpanStyle(
                    color = linkColor
                )

                // The format arguments are passed in this order: policy fragment, date (two-digit
                // day and month, four-digit year), 24-hour time, reject fragment.
                val str = context.getString(
                    R.string.gdpr_confidential_status,
                    confidentialText,
                    date,
                    time,
                    rejectBtnText
                )

                append(str)

                // These tag names must match the ones checked in the click handler below.
                addAnnotatedSubstring(text = confidentialText, annotation = "TAG_CONFIDENTIAL", style = hightlightStyle)
                addAnnotatedSubstring(text = rejectBtnText, annotation = "TAG_REJECT", style = hightlightStyle)
            }
        }

        // On a tap, only the first annotation at the offset is used; a tap on untagged text, or on
        // an unknown tag, does nothing.
        ClickableText(
            modifier = modifier,
            text = text,
            onClick = { offset ->
                text
                    .getStringAnnotations(offset, offset)
                    .firstOrNull()
                    ?.let { annotation ->
                        when (annotation.tag) {
                            "TAG_CONFIDENTIAL" -> {
                                onConfidentialClick()
                            }
                            "TAG_REJECT" -> {
                                onGdprRejectClick()
                            }
                        }
                    }
            },
            style = textStyle
        )
    }
}
