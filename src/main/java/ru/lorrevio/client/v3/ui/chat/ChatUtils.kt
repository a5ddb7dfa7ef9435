/*
 * Helpers for the chat list decide whether neighbouring messages chain into one group, fetch
 * neighbours by position, build bubble backgrounds with separate corner radii and format message
 * times. They also turn message text into spannable text with HTML links, detected links for bots,
 * and smiles. setTextAsync precomputes text layout off the main thread and keeps one pending job
 * per view, so only the newest text lands.
 */
package ru.lorrevio.client.v3.ui.chat

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.style.URLSpan
import android.text.util.Linkify

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.text.util.LinkifyCompat
import androidx.core.widget.TextViewCompat

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.WeakHashMap
import java.util.concurrent.Executor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.util.SmilesParser

/**
 * True only when both messages are text, come from the same side and were created on the same
 * calendar day in the default time zone; a null neighbour is never chained. Texts at 23:59 and
 * 00:01 the next day differ in DAY_OF_YEAR, and 31 December against 1 January differ in YEAR, so
 * each pair breaks the chain.
 */
fun Message.isSameDayText(another: Message?): Boolean {
    if (another == null) {
        return false
    }
    if (this.isIncoming != another.isIncoming) {
        return false
    }
    if (this.type != another.type || this.type != MessageType.TEXT) {
        return false
    }
    val calendarCurrent = Calendar.getInstance()
    calendarCurrent.timeInMillis = this.timeCreated
    val calendarNext = Calendar.getInstance()
    calendarNext.timeInMillis = another.timeCreated
    return calendarCurrent.get(Calendar.YEAR) == calendarNext.get(Calendar.YEAR) &&
            calendarCurrent.get(Calendar.DAY_OF_YEAR) == calendarNext.get(Calendar.DAY_OF_YEAR)
}

/**
 * Whether [message] and its neighbour [another] make one chain in the list (ChatItemsProvider):
 * text messages of one side on one day, as [isSameDayText] tells.
 */
fun inChain(message: Message, another: Message?): Boolean = message.isSameDayText(another)

/** A link span of a message's text with its place, kept while the text's links are detected anew. */
private class HtmlSpan(val span: URLSpan, val start: Int, val end: Int)

fun roundRectDrawable(
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float,
    @ColorInt color: Int
): Drawable {
    // RoundRectShape wants eight radii, an x and y pair per corner going clockwise from top-left,
    // so bottomRight comes before bottomLeft; with no inner rectangle the shape is filled.
    val radius = floatArrayOf(
        topLeft, topLeft,
        topRight, topRight,
        bottomRight, bottomRight,
        bottomLeft, bottomLeft
    )

    return ShapeDrawable(RoundRectShape(radius, null, null)).apply {
        paint.color = color
    }
}

/**
 * Null once position + 1 reaches size: in a list of three, position 1 gives item 2 and position 2
 * gives null.
 */
fun <T> List<T>.getNextItem(position: Int): T? {
    val nextIndex = position + 1
    return if (nextIndex < size) {
        get(position + 1)
    } else {
        null
    }
}

fun <T> List<T>.getPreviousItem(position: Int): T? {
    val previousIndex = position - 1
    // Position 0 or below gives null; position 2 gives item 1.
    return if (previousIndex >= 0) {
        get(position - 1)
    } else {
        null
    }
}

fun Message.formatTime(
    format: String = "kk:mm"
): String = DateFormat.format(format, timeCreated) as String

/**
 * Only bot text gets links detected; other text keeps just the links of its HTML markup. Smiles
 * are added last on both paths.
 */
fun CharSequence.formatMessageText(isBot: Boolean): Spannable {
    val spannableText = SpannableStringBuilder.valueOf(parseMessageHtml())
    if (!isBot) {
        SmilesParser.getInstance().addSmiles(spannableText, -1)
        return spannableText
    }

    // Links from the HTML markup are re-applied together with the auto-detected ones
    val htmlLinkSpans =
        spannableText.getSpans(0, spannableText.length, URLSpan::class.java).map {
            HtmlSpan(
                span = it,
                start = spannableText.getSpanStart(it),
                end = spannableText.getSpanEnd(it))
        }
    // Linkify's addLinks drops URLSpans already on the text before adding its own, which is why
    // the markup links are read out first.
    LinkifyCompat.addLinks(spannableText, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    val linkifiedSpans =
        spannableText.getSpans(0, spannableText.length, URLSpan::class.java).map {
            HtmlSpan(
                span = it,
                start = spannableText.getSpanStart(it),
                end = spannableText.getSpanEnd(it))
        }
    // Setting an attached span again only moves it, so the detected links stay in place and the
    // saved markup links return to their old ranges.
    val list = htmlLinkSpans + linkifiedSpans
    list.forEach {
        spannableText.setSpan(it.span, it.start, it.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    SmilesParser.getInstance().addSmiles(spannableText, -1)
    return spannableText
}

fun CharSequence.parseMessageHtml(): CharSequence {
    // Newlines become <br/> before parsing because HTML collapses raw newlines into spaces; "a\nb"
    // turns into "a<br/>b" and renders on two lines.
    return HtmlCompat.fromHtml(
        this
            .replace(Regex("(\\n)"), "<br/>")
            .toString(),
        HtmlCompat.FROM_HTML_MODE_COMPACT
    )
}

/** Each view's latest setTextAsync job: a newer text cancels it, so a recycled row never gets an older message's text. */
private val pendingTextJobs = WeakHashMap<AppCompatTextView, Job>()

@SuppressLint("RestrictedApi")
fun AppCompatTextView.setTextAsync(
    text: CharSequence,
    executor: Executor? = null
) {
    // Metrics params are read now, on the calling thread; the coroutine holds the view only
    // weakly, so a view that is gone just drops the result.
    val params = TextViewCompat.getTextMetricsParams(this)
    val textViewWeakReference = WeakReference(this)
    pendingTextJobs[this]?.cancel()
    pendingTextJobs[this] = GlobalScope.launch(Dispatchers.Default) {
        val precomputedText = PrecomputedTextCompat.create(text, params)
        val result = SpannableString.valueOf(precomputedText)
        withContext(Dispatchers.Main) {
            textViewWeakReference.get()?.setText(result)
        }
    }
}
