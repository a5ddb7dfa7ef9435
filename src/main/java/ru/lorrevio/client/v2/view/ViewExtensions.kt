/*
 * Kotlin extension helpers for Android UI code: view visibility, click and touch handling,
 * clickable or coloured text spans, coroutine waits on frames and scrolling, localized string
 * formatting, dialogs, snapping lists and unit conversion. The functions are mostly independent,
 * but some build on others. awaitScrollEnd first waits for a frame with awaitAnimationFrame.
 * getStringFormatted uses getStringIcu below API 24, and both get their locale from
 * getPrimaryLocale. The three link helpers and setColoredText work the same way: each finds the
 * first occurrence of a substring and puts a span over it.
 */
package ru.lorrevio.client.v2.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.ibm.icu.text.MessageFormat
import com.ibm.icu.util.ULocale

import java.util.Locale
import java.util.MissingResourceException

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.navigation.NavigationHostActivity
import ru.lorrevio.client.v3.ui.navigation.SafeFragmentRouter
import ru.lorrevio.client.v3.ui.profile.adapter.SnapOnScrollListener

import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import androidx.core.content.ContextCompat
import unnamed.FeedbackNavigator
import unnamed.IcuLogger
import ru.ok.tracer.base.http.InternalApi
import unnamed.LifecycleClickListener
import unnamed.LinkClickListener
import unnamed.LinkSpec
import unnamed.MessageFormatFactory
import unnamed.OnSnapPositionChangeListener
import androidx.viewbinding.ViewBinding

/**
 * Shows the receiver and sets every non-null view in views to GONE; null entries are skipped.
 */
fun View.showAndHideAll(vararg views: View?) {
    visibility = View.VISIBLE
    views.filterNotNull().forEach {
        it.visibility = View.GONE
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

/**
 * The receiver becomes GONE; second becomes VISIBLE only when it is non-null.
 */
fun View.hideAndShow(second: View?) {
    visibility = View.GONE
    second?.visibility = View.VISIBLE
}

fun View.showAndHide(second: View?) {
    visibility = View.VISIBLE
    second?.visibility = View.GONE
}

/**
 * True when the view's context is not an Activity itself (for example a wrapper context), or when
 * that Activity is finishing.
 */
val View.dyingNow: Boolean
    get() {
        val activity = context as? Activity
        return activity?.run {
            isFinishing
        } ?: true
    }

/**
 * Infix and and elvis bind tighter than != and <, so each test is (flags and X) != 0 and (alpha ?:
 * 0xff) < 0xff. A background that is not a ColorDrawable counts as opaque (255).
 */
fun Activity.isTranslucent(): Boolean {
    val flags = window.attributes.flags
    return flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION != 0 ||
        flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS != 0 ||
        (window.decorView.background as? ColorDrawable)?.alpha ?: 0xff < 0xff
}

/**
 * The click listener is installed only once the view is attached and a view-tree LifecycleOwner is
 * found; without an owner, nothing is set. Each attach creates a new listener and registers it as
 * an observer of the owner's lifecycle. Each detach removes that observer again.
 */
fun View.setClickListenerOnAttach(onClick: (View) -> Unit) {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        private var owner: LifecycleOwner? = null
        private var registered: LifecycleClickListener? = null

        override fun onViewDetachedFromWindow(p0: View) {
            registered?.let { owner?.lifecycle?.removeObserver(it) }
            owner = null
            registered = null
        }

        override fun onViewAttachedToWindow(p0: View) {
            this@setClickListenerOnAttach.findViewTreeLifecycleOwner()?.let {
                val listener = LifecycleClickListener(onClick)
                it.lifecycle.addObserver(listener)
                owner = it
                registered = listener
                setOnClickListener(listener)
            }
        }
    })
}

fun View.setHidden(hide: Boolean) {
    if (hide) {
        makeGone()
    } else {
        show()
    }
}

/**
 * With isVisible false, useGone picks GONE (the default) or INVISIBLE, so the hidden view either
 * frees or keeps its layout space.
 */
fun View.setVisibilityFlag(isVisible: Boolean, useGone: Boolean = true) {
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        if (useGone) View.GONE else View.INVISIBLE
    }
}

/**
 * Returns null when getLocationInWindow throws NullPointerException. Otherwise the window
 * coordinates plus the current width and height form the rect, e.g. location (10, 20) and size
 * 100x50 give Rect(10, 20, 110, 70).
 */
fun View.getRectInWindow(): Rect? {
    val coords = IntArray(2)
    try {
        getLocationInWindow(coords)
    } catch (nullException: NullPointerException) {
        return null
    }

    return Rect().apply {
        left = coords[0]
        top = coords[1]
        right = left + width
        bottom = top + height
    }
}

/**
 * Suspends until the next animation frame. If the coroutine is cancelled first, the posted
 * runnable is removed, so it never resumes a cancelled continuation.
 */
suspend fun View.awaitAnimationFrame() {
    suspendCancellableCoroutine<Unit> { continuation ->
        val callback = Runnable {
            continuation.resume(Unit)
        }
        continuation.invokeOnCancellation {
            removeCallbacks(callback)
        }
        postOnAnimation(callback)
    }
}

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Only the first occurrence of the resource string is coloured. For text "Hello world" and a
 * resource "world", the span covers 6 to 11. If the string is absent (indexOf gives -1) or empty
 * (start equals end), the text is set without a span.
 */
fun TextView.setColoredText(text: String, coloredTextRes: Int, @ColorRes colorRes: Int) {
    val spannable = SpannableStringBuilder(text)

    val stringToColor = context.getString(coloredTextRes)

    val start = spannable.toString().indexOf(stringToColor)
    val end = start + stringToColor.length
    if (start >= 0 && end >= 0 && start < end) {
        val colorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
        spannable.setSpan(
            colorSpan,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    setText(
        spannable
    )
}

/**
 * Each resource string's first occurrence becomes a ClickableSpan that passes the resource id to
 * block. Two entries with the same string find the same occurrence and give overlapping spans. A
 * string that is missing or empty is skipped.
 */
fun TextView.setResLinks(
    text: String,
    links: Array<Int>,
    block: (link: Int) -> Unit,
    underline: Boolean = false
) {
    val spannable = SpannableStringBuilder(text)

    links.forEach { linkRes ->
        val linkString = context.getString(linkRes)
        val start = spannable.toString().indexOf(linkString)
        val end = start + linkString.length
        if (start >= 0 && end >= 0 && start < end) {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        block(linkRes)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = underline
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // LinkMovementMethod is what sends taps to ClickableSpans; without it the spans do not react
    // to clicks. A transparent highlight hides the tint shown on a pressed link.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    setText(
        spannable
    )
}

/**
 * Works like setResLinks but with literal strings; block receives the matched string.
 */
fun TextView.setStringLinks(
    text: String,
    links: Array<String>,
    block: (link: String) -> Unit,
    underline: Boolean = false
) {
    val spannable = SpannableStringBuilder(text)

    links.forEach { linkString ->
        val start = spannable.toString().indexOf(linkString)
        val end = start + linkString.length
        if (start >= 0 && end >= 0 && start < end) {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        block(linkString)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = underline
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    setText(
        spannable
    )
}

/**
 * Formats this pattern with the texts of [links] and makes each of them clickable,
 * reporting the link's index to [listener].
 */
fun CharSequence.withLinks(listener: LinkClickListener, vararg links: LinkSpec): CharSequence {
    // The pattern is filled with String.format, using the link texts in order, and each text is
    // then looked up in the result. For example, "Accept %s and %s" with "Terms" and "Privacy"
    // gives "Accept Terms and Privacy", and index 0 spans 7 to 12. If a link text also appears
    // earlier in the pattern's own words, that earlier match is the one made clickable.
    val linkList = links.toList()
    val formatted = String.format(toString(), *linkList.map { it.text }.toTypedArray())
    val spannable = SpannableStringBuilder(formatted)

    linkList.forEachIndexed { index, link ->
        val start = spannable.indexOf(link.text)
        val end = start + link.text.length
        if (start >= 0 && end >= 0 && start < end) {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(v: View) {
                        listener.onLinkClick(index)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = link.underlined
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // No movement method is set here, so the TextView that shows this text needs
    // LinkMovementMethod for the clicks to fire.
    return spannable
}

suspend fun RecyclerView.smoothScrollToPositionAwait(position: Int) {
    smoothScrollToPosition(position)
    awaitScrollEnd()
}

/**
 * The first frame wait lets a scroll that has just been requested leave the idle state. If the
 * list is still idle after that frame, the function returns at once. Otherwise the listener
 * removes itself and resumes on the first move to SCROLL_STATE_IDLE, and cancellation also removes
 * it.
 */
suspend fun RecyclerView.awaitScrollEnd() {
    awaitAnimationFrame()
    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) return
    suspendCancellableCoroutine<Unit> { continuation ->
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this)
                    continuation.resume(Unit)
                }
            }
        }
        continuation.invokeOnCancellation {
            removeOnScrollListener(listener)
        }
        addOnScrollListener(listener)
    }
}


/**
 * Returns null when the device SDK is below sdkInt, so a null result can also mean the block
 * itself returned null. The receiver is not used.
 */
inline fun <T, R> T.runIfSdkAtLeast(sdkInt: Int, crossinline block: () -> R): R? =
    if (Build.VERSION.SDK_INT >= sdkInt) {
        block()
    } else {
        null
    }


/**
 * Returns null, and does not run the block, when there is no current activity.
 */
@Suppress("unused")
inline fun <T : Any> T.runOnActivity(crossinline onActivity: (Activity) -> Unit): Unit? =
    MambaApplication.getCurrentActivity()?.let { activity ->
        onActivity(activity)
    }

/**
 * Runs only when the current activity is a NavigationHostActivity. The same fragmentNavigator is
 * passed both as a SafeFragmentRouter, through a cast that throws ClassCastException if it is not
 * one, and as a FeedbackNavigator.
 */
@Suppress("unused")
inline fun runWithRouter(crossinline onRouter: (SafeFragmentRouter, FeedbackNavigator) -> Unit): Unit? =
    MambaApplication.getCurrentActivity().takeIf { activity -> activity is NavigationHostActivity }
        ?.let { activity -> activity as NavigationHostActivity }
        ?.let {router ->
            onRouter(router.fragmentNavigator as SafeFragmentRouter, router.fragmentNavigator)
        }

@InternalApi
fun <T> MvpFragment.observeLiveData(
    liveData: LiveData<T>,
    observer: (T) -> Unit
) {
    // resultHost is the LifecycleOwner, so the observer gets updates only while that owner is
    // active and is removed when it is destroyed.
    liveData.observe(resultHost, observer)
}

/**
 * The callback gets the full text after each change. A null Editable reaches it as the string
 * "null", because of Kotlin's nullable toString.
 */
fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })
}

/**
 * A touch counts as on the right drawable when x >= width - totalPaddingRight. For example, width
 * 400 and totalPaddingRight 60 give x >= 340. Every event in that strip is consumed, so the field
 * does not handle those touches itself. The callback fires only on ACTION_UP and gets the
 * receiver.
 */
fun EditText.onRightDrawableClicked(onClicked: (view: EditText) -> Unit) {
    this.setOnTouchListener(
        object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                if (view is EditText) {
                    if (event.x >= (
                            view
                                .width - view.totalPaddingRight
                            )
                    ) {
                        if (event.action == MotionEvent.ACTION_UP) {
                            onClicked(this@onRightDrawableClicked)
                        }
                        return true
                    }
                }
                return false
            }
        })
}

/**
 * This also sets the process-wide ICU default locale to the primary locale. Named arguments go
 * through a HashMap, so a repeated key keeps its last value. For example, "{count, plural, one{#
 * item} other{# items}}" with "count" to 3 gives "3 items".
 */
fun <A> Resources.getStringIcu(@StringRes resId: Int, vararg pairs: Pair<String, A>): String {
    val locale = getPrimaryLocale()
    val ulocale = ULocale.forLocale(locale).apply {
        ULocale.setDefault(this)
    }

    IcuLogger.log(this, "ICU", "Format ICU String with Locale: $locale")
    return MessageFormat(getString(resId), ulocale).format(hashMapOf(*pairs))
}

/**
 * Below API 24 this delegates to getStringIcu, which sets the global ICU default. From API 24 it
 * leaves that default alone and formats with the primary locale through MessageFormatFactory.
 */
inline fun <A> Resources.getStringFormatted(@StringRes resId: Int, vararg pairs: Pair<String, A>): String =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        this.getStringIcu(resId, *pairs)
    } else {
        this.getPrimaryLocale().let {
            IcuLogger.log(this, "ICU", "Format ICU String with Locale: $it")
            // The ICU setup call that ran here is dropped: the tree has no ICU setup, and the
            // platform MessageFormat below gets its locale explicitly.
            MessageFormatFactory.create(this.getString(resId), it).format(hashMapOf(*pairs))
        }
    }

/**
 * From API 24 this is the first entry of the configuration's locale list; before that, it is the
 * single deprecated locale field.
 */
fun Resources.getPrimaryLocale(): Locale {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.configuration.locales[0]
    } else {
        this.configuration.locale
    }
}

inline fun AlertDialogBuilder.setNegativeButtonHandler(
    text: String,
    crossinline handleClick: (DialogInterface) -> Unit
) {
    setNegativeButton(text) { dialogInterface, _ -> handleClick(dialogInterface) }
}

inline fun AlertDialogBuilder.setPositiveButtonHandler(
    text: String,
    crossinline handleClick: (DialogInterface) -> Unit
) {
    setPositiveButton(text) { dialogInterface, _ -> handleClick(dialogInterface) }
}

/**
 * setCancelable(false) runs before dialogBuilder, so the block can override it. A style of 0
 * leaves the dialog theme to the context's default.
 */
inline fun Context.showDialog(
    @StyleRes style: Int = 0,
    dialogBuilder: (AlertDialogBuilder) -> Unit
) {
    AlertDialogBuilder(this, style).apply {
        setCancelable(false)
        dialogBuilder(this)
        create()
        show()
    }
}

/**
 * isO3Country throws MissingResourceException when the locale has no three-letter country code.
 * The describing text is then replaced by a fixed message.
 */
fun Locale.describeLocale():String {
    var res = ""
    try {
        val displayCountry = this.displayName
        val isoCountry = this.isO3Country
        val isoLanguage = this.isO3Language

        res = "Locale '$this', DisplayName='$displayCountry', isoCountry='$isoCountry', isoLanguage='$isoLanguage'"
    } catch (e: MissingResourceException) {
        res = "There is no 3-letter country code for $this. Probably this " +
                "country no longer exists in ISO codes."
    }
    return res;
}

fun Configuration.setLocaleCompat(locale: Locale) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setLocale(locale)
    } else {
        @Suppress("DEPRECATION")
        this.locale = locale;
    }
}

fun RecyclerView.attachSnapHelper(
    snapHelper: SnapHelper,
    onSnapPositionChangeListener: OnSnapPositionChangeListener,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL
) {
    // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView already has
    // an OnFlingListener, so any existing one is cleared first.
    onFlingListener = null
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(
        SnapOnScrollListener(
            snapHelper,
            onSnapPositionChangeListener,
            behavior
        )
    )
}

/**
 * Returns NO_POSITION when there is no layout manager or the helper finds no snap view; otherwise
 * it returns the adapter position of the snapped view.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val lm = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(lm) ?: return RecyclerView.NO_POSITION
    return lm.getPosition(snapView)
}

/**
 * Divides by the system display density and truncates. With density 2.0, 30.dp is 15.
 */
val Int.dp: Int
    get() {
        val metrics = Resources.getSystem().displayMetrics
        return (this / metrics.density).toInt()
    }

/**
 * Multiplies by the system display density and truncates. With density 2.625, 10.px is 26.25,
 * which becomes 26. System resources ignore any app-level configuration override.
 */
val Int.px: Int
    get() {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }


@Suppress("NOTHING_TO_INLINE")
inline fun ViewBinding.getRootString(@StringRes resId: Int): String {
    return root.resources.getString(resId)
}

/**
 * The ContextThemeWrapper applies themeResId only to the views inflated here. With attachToRoot
 * true, the return value is this parent, not the inflated view.
 */
fun ViewGroup.inflateWithTheme(
    layoutId: Int,
    themeResId: Int,
    attachToRoot: Boolean = true
): View = LayoutInflater.from(ContextThemeWrapper(context, themeResId)).inflate(layoutId, this, attachToRoot)

/**
 * With the default attachToRoot true, the inflated layout is added to this group and the group
 * itself is returned.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = true): View {
    return LayoutInflater.from(this.context).inflate(layoutId, this, attachToRoot)
}

/**
 * Sets the same alpha on each view passed; the binding receiver is not used.
 */
inline fun ViewBinding.setViewsAlpha(alpha: Float, vararg views: View) {
    views.forEach {
        it.alpha = alpha
    }
}
