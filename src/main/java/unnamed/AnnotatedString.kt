/*
 * Converts Compose AnnotatedString span styles to Android spanned text and back. Each SpanStyle is
 * stored as an Annotation span whose value is a base64 string from ParcelSpanWriter, and
 * SpanStyleDecoder reads it back. Only span styles travel this way, and the text is copied as it
 * is. The clipboard helpers below delegate to ClipboardUtils.
 */
package unnamed

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.util.fastForEach

fun AnnotatedString.toSpannedText(): CharSequence {
    return when {
        // With no span styles the plain text is returned and no SpannableString is built.
        this.spanStyles.isEmpty() -> this.text
        else -> SpannableString(this.text).also { spannable ->
            val parcelWriter = ParcelSpanWriter()
            this.spanStyles.fastForEach { spanStyleRange ->
                val spanStyle = spanStyleRange.item
                // One writer is shared across all ranges, so it must be reset before each style or
                // bytes from earlier styles would be mixed into this encoding.
                parcelWriter.reset()
                parcelWriter.writeSpanStyle(spanStyle)
                spannable.setSpan(
                    /* what = */ Annotation(
                    /* key = */ "androidx.compose.text.SpanStyle",
                    /* value = */ parcelWriter.marshallToBase64()
                ),
                    /* start = */ spanStyleRange.start,
                    /* end = */ spanStyleRange.end,
                    /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}

fun CharSequence?.toAnnotatedString(): AnnotatedString? = when {
    this == null -> null
    this is Spanned -> {
        val spans = mutableListOf<AnnotatedString.Range<SpanStyle>>()
        val seq = this
        // Annotation spans with other keys are skipped. For example, a styled range 0 to 5 written
        // by toSpannedText comes back as one range 0 to 5 with the decoded style.
        seq.getSpans(0, seq.length, Annotation::class.java).forEach { annotation ->
            if (annotation.key == "androidx.compose.text.SpanStyle") {
                val start = seq.getSpanStart(annotation)
                val end = seq.getSpanEnd(annotation)
                val span = SpanStyleDecoder(annotation.value).decodeSpanStyle()
                spans.add(
                    AnnotatedString.Range(
                        /* item = */ span,
                        /* start = */ start,
                        /* end = */ end
                    )
                )
            }
        }
        AnnotatedString(
            text = this.toString(),
        spanStyles = spans)
    }
    else -> AnnotatedString(text = this.toString())
}

fun zm2.canSave() = true

fun zm2.canRestore() = true

suspend fun ClipDataHolder.readAnnotatedString(): AnnotatedString? {
    return ClipboardUtils.annotatedStringOf(this)
}

suspend fun ClipDataHolder.readString(): String? {
    return ClipboardUtils.textOf(this)
}

fun AnnotatedString.toStateSource(): ClipDataHolder = ClipboardUtils.clipDataOf(this)
