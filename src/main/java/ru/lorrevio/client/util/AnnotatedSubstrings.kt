package ru.lorrevio.client.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Marks the first occurrence of [text] in what [builder] holds so far as a link: [style] over it
 * and a string annotation tagged [annotation] (whose item is the same tag, the value the screens'
 * click handlers compare). Nothing is marked when [text] is empty or not in the builder's text.
 */
fun addAnnotatedSubstring(
    builder: AnnotatedString.Builder,
    text: String,
    annotation: String,
    style: SpanStyle,
) {
    if (text.isEmpty()) return
    val start = builder.toAnnotatedString().text.indexOf(text)
    if (start < 0) return
    val end = start + text.length
    builder.addStyle(style, start, end)
    builder.addStringAnnotation(tag = annotation, annotation = annotation, start = start, end = end)
}

/** [addAnnotatedSubstring] inside `buildAnnotatedString { }` (its own JVM name: same parameters). */
@JvmName("addAnnotatedSubstringHere")
fun AnnotatedString.Builder.addAnnotatedSubstring(text: String, annotation: String, style: SpanStyle) =
    addAnnotatedSubstring(this, text, annotation, style)
