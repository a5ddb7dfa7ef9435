/*
 * Nearly every function forwards to one helper under another name; findView, isInPip and
 * tintSpannableTextColorAndUnderline hold logic of their own. Several aliases share one target, so
 * changing a helper changes every alias that calls it.
 */
package ru.lorrevio.client.v2.view

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.Locale

/*
 * Names under which the screens import the helpers of ViewExtensions.kt.
 */

fun View.hide() = makeGone()

fun View.gone() = makeGone()

fun View.hideView() = makeGone()

fun View.invisible() = makeInvisible()

fun View.visible() = show()

fun View.showView() = show()

fun View.makeVisible() = show()

fun View.setGone(gone: Boolean) = setHidden(gone)

fun View.goneIf(gone: Boolean) = setHidden(gone)

fun View.setVisible(isVisible: Boolean) = setVisibilityFlag(isVisible)

/**
 * The view with [id] in the fragment's view; null while the fragment has no view.
 */
fun <T : View> Fragment.findView(@IdRes id: Int): T? = view?.findViewById(id)

fun View.getLocationRect(): Rect? = getRectInWindow()

fun View.locateView(): Rect? = getRectInWindow()

/**
 * JvmName is needed because this and View.locateView() would otherwise share the JVM signature
 * locateView(View) in the same file class.
 */
@JvmName("locateViewOf")
fun locateView(view: View): Rect? = view.getRectInWindow()

fun TextView.setTextColorResource(@ColorRes colorRes: Int) = setTextColorRes(colorRes)

/**
 * Same clash: without the rename this and Int.dpToPx() would both be dpToPx(int) on the JVM.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.px

fun Int.dpToPx(): Int = px

fun Int.fromDpToPx(): Int = px

inline fun <T : Any> T.withActivity(crossinline onActivity: (Activity) -> Unit): Unit? = runOnActivity(onActivity)

fun <A> Resources.getStringWithArgs(@StringRes resId: Int, vararg pairs: Pair<String, A>): String =
    getStringFormatted(resId, *pairs)

fun <A> Resources.getStringWithParam(@StringRes resId: Int, vararg pairs: Pair<String, A>): String =
    getStringFormatted(resId, *pairs)

fun <A> Resources.getICUString(@StringRes resId: Int, vararg pairs: Pair<String, A>): String =
    getStringIcu(resId, *pairs)

fun Locale.toDisplayString(): String = describeLocale()

fun TextView.textAppearanceStyle(@StyleRes styleResId: Int) = setTextAppearance(styleResId)

fun Activity.isInPip(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode

/**
 * Sets [text] with the first occurrence of the string [partRes] coloured with [colorRes] and
 * underlined.
 */
fun TextView.tintSpannableTextColorAndUnderline(text: String, @StringRes partRes: Int, @ColorRes colorRes: Int) {
    val spannable = SpannableStringBuilder(text)
    val part = context.getString(partRes)
    val start = text.indexOf(part)
    // indexOf of an empty string is 0, so the empty check keeps off a zero-length span; a part not
    // found leaves the text unstyled. Example: text "Read the terms" and part "terms" give start
    // 9, end 14.
    if (start >= 0 && part.isNotEmpty()) {
        val end = start + part.length
        // EXCLUSIVE_EXCLUSIVE keeps characters later inserted at either edge unstyled.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spannable)
}
