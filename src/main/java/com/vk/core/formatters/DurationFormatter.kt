package com.vk.core.formatters

import android.content.Context
import android.text.format.DateUtils

/** Formats a duration for display and for talkback. */
class DurationFormatter(private val context: Context) {
    /** 65 seconds give "01:05". */
    fun formatSeconds(seconds: Int): String = DateUtils.formatElapsedTime(seconds.toLong())
}
