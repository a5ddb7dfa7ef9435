/*
 * Extension helpers for Android views, text and resources: dp-to-pixel conversion, visibility
 * shortcuts, window translucency checks, clickable link spans, ICU message formatting, locale
 * descriptions, dialog building and deferred layout callbacks. Most are stateless wrappers.
 * withActivity depends on whichever activity MambaApplication reports as current, and
 * runWhenLaidOut registers a layout listener that removes itself after one call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.icu.text.MessageFormat
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.MambaApplication
import java.util.Locale
import java.util.MissingResourceException

/**
 * UI extensions
 */


val Int.px: Int
    get() {
        // Uses the system display metrics, not a context's, and toInt truncates, so 10.px at
        // density 2.75 gives 27.
        val metrics = Resources.getSystem().displayMetrics
        return (this * metrics.density).toInt()
    }

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

/**
 * The window counts as translucent when either translucent bar flag is set, or else when the decor
 * background is a ColorDrawable with alpha below 255. Any other background type counts as opaque.
 */
fun Activity.isWindowTranslucent(): Boolean {
    val curFlags = window.attributes.flags
    if (curFlags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS !=
        0 || curFlags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION !=
        0
    ) {
        return true
    }
    val backgroundDrawable = window.decorView.background
    return backgroundDrawable is ColorDrawable &&
            backgroundDrawable.alpha < 0xff
}

/**
 * Set text to [TextView] and make the given link strings in it clickable.
 *
 * @param text - Some text containing the link strings
 * @param links - textResIds of links what should be resolved as link style
 */



fun TextView.setTextWithLinks(
    text: String,
    links: Array<Int>,
    onLinkClick: (Int) -> Unit,
    linkUnderlined: Boolean = false,
) {
    // Each link string gets a span only at its first occurrence, because indexOf searches from the
    // start.
    val spannableString = SpannableStringBuilder(text)
    links.forEach { textResId ->
        val link = context.getString(textResId)
        val startStringIndex = spannableString.toString().indexOf(link)
        val endStringIndex = startStringIndex + link.length
        // indexOf gives -1 for a missing link, and an empty link gives start equal to end; both
        // cases are skipped.
        if (startStringIndex >= 0 && endStringIndex >= 0 && startStringIndex < endStringIndex) {
            // Underline style and click handler for the link
            spannableString.setSpan(
                object : ClickableSpan() {
                    // The super call applies the default link styling, then underline is set from
                    // linkUnderlined.
                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        textPaint.isUnderlineText = linkUnderlined
                    }

                    override fun onClick(widget: View) {
                        // Reports the string resource id, not the position in links, so callers
                        // tell links apart by id.
                        onLinkClick(textResId)
                    }
                },
                // here you pass the index of the string you want to style
                startStringIndex,
                endStringIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }
    // LinkMovementMethod lets the spans receive taps, and the transparent highlight hides the tint
    // on the pressed link.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    setText(spannableString)
}

fun TextView.setTextColorFromRes(@ColorRes colorRes: Int) {
    setTextColor(ColorResolver.getColor(context, colorRes))
}

/**
 * Returns null if getLocationInWindow throws NullPointerException. Otherwise the rect starts at
 * the view's window position and spans its current width and height.
 */
fun View.getViewRectInWindow(): Rect? {
    val locView = IntArray(2)
    try {
        getLocationInWindow(locView)
    } catch (e: NullPointerException) {
        return null
    }

    return Rect(
        locView[0],
        locView[1],
        locView[0] + width,
        locView[1] + height
    )
}

fun Configuration.applyLocale(locale: Locale) {
    setLocale(locale)
}


/**
 * The receiver is a format string. The LinkInfo texts fill its arguments in order, so "Read %1$s
 * and %2$s" with texts A and B becomes "Read A and B". Spans are then placed on those texts.
 */
fun CharSequence.applyClickableLinks(
    action: LinkClickListener,
    vararg links: LinkInfo,
): CharSequence {
    val args = links.map { it.text }
    val formatted = toString().format(*args.toTypedArray())
    return SpannableStringBuilder(formatted).apply {
        links.forEachIndexed { index, linkedPhrase ->
            val start = indexOf(linkedPhrase.text)
            val end = start + linkedPhrase.text.length
            if (start >= 0 && end >= 0 && start < end) {
                setSpan(
                    object : ClickableSpan() {
                        override fun updateDrawState(textPaint: TextPaint) {
                            super.updateDrawState(textPaint)
                            textPaint.isUnderlineText = linkedPhrase.isUnderline
                        }

                        override fun onClick(widget: View) {
                            // Reports the link's index within links, not its text.
                            action.onLinkClick(index)
                        }
                    },
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}

/**
 * Formats an ICU message string resource with named arguments using the primary locale.
 */
fun <A> Resources.getIcuString(@StringRes resId: Int, vararg pairs: Pair<String, A>): String {
    // The named arguments become a map for ICU MessageFormat, so "{n, plural, one {# item} other
    // {# items}}" with "n" to 3 gives "3 items". If two pairs share a key, the later pair wins.
    val locale = getPrimaryLocale()
    logDebug("ICU", "Format ICU String with Locale: $locale")
    return MessageFormat(getString(resId), locale).format(mapOf(*pairs))
}

fun Resources.getPrimaryLocale(): Locale {
    // Takes the first entry of the configuration's locale list.
    return configuration.locales[0]
}

fun Locale.describeLocale(): String {
    // isO3Country and isO3Language throw MissingResourceException when no three-letter code
    // exists, and the catch turns that into a text message.
    try {
        return "Locale '$this', " +
                "DisplayName='$displayName', " +
                "isoCountry='$isO3Country', " +
                "isoLanguage='$isO3Language'"
    } catch (mre: MissingResourceException) {
        return "There is no 3-letter country code for $this. " +
                "Probably this country no longer exists in ISO codes."
    }
}



fun DialogBuilder.addDialogOption(
    text: String,
    handleClick: (DialogInterface) -> Unit,
) {
    // Turns the two-argument click listener into a one-argument handler and drops the second
    // argument.
    this.setOption(text) { dialog, _ -> handleClick(dialog) }
}

fun DialogBuilder.addDialogButton(
    text: String,
    handleClick: (DialogInterface) -> Unit,
) {
    this.setButton(text) { dialog, _ -> handleClick(dialog) }
}

inline fun Context.showDialog(
    @StyleRes style: Int = 0,
    crossinline dialogBuilder: DialogBuilder.() -> Unit
) {
    DialogBuilder(this, style).apply {
        // Set before the caller's block runs, so the block can still make the dialog cancelable.
        setCancelable(false)
        dialogBuilder()
        create()
    }.show()
}

fun <T : Any> T.withActivity(onActivity: Activity.() -> Unit): Unit? {
    // Ignores the receiver. When getCurrentActivity returns null, onActivity is not run and the
    // result is null.
    return MambaApplication.getCurrentActivity()?.onActivity()
}

inline fun ViewGroup.inflate(
    @LayoutRes layoutId: Int,
    attachToRoot: Boolean
): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

inline fun <T : View> T.runWhenLaidOut(crossinline callback: T.() -> Unit) {
    // A view already measured nonzero in either dimension gets the callback at once; otherwise the
    // callback waits for the next layout change.
    if (measuredHeight > 0 || measuredWidth > 0) {
        callback(this)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removes the listener before the callback, so the callback runs only once even if
                // layout repeats.
                v.removeOnLayoutChangeListener(this)
                callback(this@runWhenLaidOut)
            }
        })
    }
}



/**
 * Функция вызывает [block] в случае версии Андроиды [sdkInt] выше или равной
 */
inline fun <T, R> T.runIfSdkAtLeast(sdkInt: Int, block: () -> R): R? {
    // Returns null on lower SDK levels, so a block that itself returns null looks the same as a
    // block that was skipped.
    if (Build.VERSION.SDK_INT >= sdkInt) {
        return block()
    } else return null
}
