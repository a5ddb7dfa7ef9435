/*
 * Placeholder view that swaps itself, once, for a real view in the same parent slot. The
 * replacement takes the placeholder's index, layout params, id, visibility and padding, and takes
 * its description and background only where it has none. getView returns the placeholder until the
 * swap and the replacement after it.
 */
package com.vk.core.ui.themes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class VKPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var placeholderShown = true

    private var contentView: View = this

    val isPlaceholderShown: Boolean
        get() = placeholderShown

    fun replaceWith(view: View): Boolean {
        if (!placeholderShown) {
            return false
        }
        // Without a ViewGroup parent nothing changes, so the call can be repeated once the view is
        // attached.
        val parent = parent as? ViewGroup ?: return false
        val lp = layoutParams
        val index = parent.indexOfChild(this)
        parent.removeView(this)
        placeholderShown = false
        contentView = view
        view.id = id
        view.visibility = visibility
        if (view.contentDescription == null) {
            view.contentDescription = contentDescription
        }
        if (view.background == null) {
            view.background = background
        }
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        parent.addView(view, index, lp)
        return true
    }

    fun getView() = contentView
}
