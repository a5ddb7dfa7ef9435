@file:JvmName("ClickableSpanKt")

package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Marks the first occurrence of [text] in what is built so far: [style] over it and a string
 * annotation [tag] (the text as its value), which the click handler looks up by offset. Nothing is
 * marked when the text does not occur.
 */
fun AnnotatedString.Builder.addClickableSpan(text: String, tag: String, style: SpanStyle) {
    val start = toAnnotatedString().text.indexOf(text)
    if (start < 0 || text.isEmpty()) return
    val end = start + text.length
    addStyle(style, start, end)
    addStringAnnotation(tag = tag, annotation = text, start = start, end = end)
}
