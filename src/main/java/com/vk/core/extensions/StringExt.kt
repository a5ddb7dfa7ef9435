package com.vk.core.extensions

import androidx.core.text.HtmlCompat

/** The text as a screen shows it: the HTML entities that the VK API escapes its texts with (`&amp;`, `&quot;`) decoded. */
fun String.toDisplayString(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
