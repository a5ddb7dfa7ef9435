package com.vk.core.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/** Shows the view, or removes it from the layout when [visible] is false. */
fun View.setVisible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** Where the view stands on the screen. */
fun View.toRect(): Rect {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Rect(location[0], location[1], location[0] + width, location[1] + height)
}

/** Runs [action] once the view has been laid out (at once if it already is). */
fun View.runAfterLayout(action: () -> Unit) {
    if (isLaidOut && !isLayoutRequested) {
        action()
        return
    }
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}

/** Sets [action] as the view's click listener. */
fun View.setOnClick(action: () -> Unit) {
    setOnClickListener { action() }
}

/** Sets the view's margins (the space around it), when its layout takes margins. */
fun View.setSpacing(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/** Sets all four of the view's margins to [margin], when its layout takes margins. */
fun View.applyMargin(margin: Int) = setSpacing(margin, margin, margin, margin)

/** Sets [action] as the view's click listener, handing it the clicked view. */
fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Sets [action] as the view's click listener, or clears it when [action] is null. */
fun View.setClickAction(action: ((View) -> Unit)?) {
    setOnClickListener(action?.let { a -> View.OnClickListener { a(it) } })
}

fun View.setClickListener(listener: View.OnClickListener?) {
    setOnClickListener(listener)
}

/** Takes the view out of the layout: it is gone and takes no space. */
fun View.remove() {
    visibility = View.GONE
}

fun View.isHidden(): Boolean = visibility != View.VISIBLE

private inline fun View.updateMargins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.block()
    layoutParams = params
}

fun View.setStartMargin(margin: Int) = updateMargins { marginStart = margin }

fun View.setEndMargin(margin: Int) = updateMargins { marginEnd = margin }

fun View.setMarginStart(margin: Int) = updateMargins { marginStart = margin }

fun View.setMarginEnd(margin: Int) = updateMargins { marginEnd = margin }

fun View.setMarginTop(margin: Int) = updateMargins { topMargin = margin }

fun View.setMarginBottom(margin: Int) = updateMargins { bottomMargin = margin }

/** Sets the gravity of the view inside its FrameLayout or LinearLayout parent. */
fun View.setLayoutGravity(gravity: Int) {
    when (val params = layoutParams) {
        is android.widget.FrameLayout.LayoutParams -> params.gravity = gravity
        is android.widget.LinearLayout.LayoutParams -> params.gravity = gravity
        else -> return
    }
    layoutParams = layoutParams
}

fun View.setPaddingAll(padding: Int) {
    setPadding(padding, padding, padding, padding)
}

fun View.setPaddingHorizontal(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}

fun View.setHorizontalVerticalPadding(horizontal: Int, vertical: Int) {
    setPadding(horizontal, vertical, horizontal, vertical)
}

/** Sets how far the view stands below the view above it (its top margin). */
fun View.setOffset(offset: Int) = updateMargins { topMargin = offset }
