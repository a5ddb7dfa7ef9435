/*
 * Shows a contextual toolbar over the given container. The overlay is inflated once, then attached
 * and faded in when enabled, or faded out and detached when disabled, and the callback is told of
 * each change. updateActionMode is the public switch, and updateMenu can rebuild the overlay's
 * icon row in either state.
 */
package ru.lorrevio.client.util

import android.animation.Animator
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import ru.lorrevio.client.R

class ActionMode(
        private val toolbar: Toolbar,
        private val toolbarContainer: ViewGroup,
        private val callback: Callback
) {

    companion object {
        private val TAG = ActionMode::class.java.simpleName
    }

    /**
     * Pixel size taken from the dimension resource and truncated by toInt; applied to all four
     * sides of each icon.
     */
    private val iconPadding = (toolbar.resources.getDimension(R.dimen.action_mode_icon_padding)).toInt()

    /**
     * Inflated once at construction and reused; it is added to and removed from toolbarContainer
     * as the mode toggles.
     */
    private val actionModeToolbar = createToolbar()
    private val backgroundResId: Int

    private var enabled = false

    init {
        val outValue = TypedValue()
        // Lollipop and later resolve the borderless selectable background, older versions the
        // bounded one; the resulting resource id is reused for each icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
        } else {
            toolbar.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        }
        backgroundResId = outValue.resourceId
    }

    data class MenuItem(
            @DrawableRes val iconRes: Int,
            val onActionMenuItemClickListener: () -> Unit
    )

    /**
     * Acts only on a change of state, so repeated calls with the same value do nothing and fire no
     * callback.
     */
    fun updateActionMode(isEnabled: Boolean) {
        if (enabled && !isEnabled) {
            disable()
        } else if (!enabled && isEnabled) {
            enable()
        }
    }

    fun updateMenu(menuItems: List<MenuItem>) {
        LogHelper.d(TAG, "updateMenuType")
        // Clears the previous icons first, so each call replaces the whole menu; an empty list
        // leaves the row empty.
        actionModeToolbar.findViewById<LinearLayout>(R.id.icons_container).removeAllViews()
        menuItems.forEach { item ->
            ImageView(toolbar.context).apply {
                setImageResource(item.iconRes)
                setOnClickListener { item.onActionMenuItemClickListener.invoke() }
                this.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                setBackgroundResource(backgroundResId)
            }.also {
                actionModeToolbar.findViewById<LinearLayout>(R.id.icons_container).addView(it)
            }
        }
    }

    private fun disable() {
        if (enabled) {
            LogHelper.d(TAG, "disable")
            actionModeToolbar.animate().alpha(0f).setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // If enable ran again during the fade-out, the overlay stays attached instead
                    // of being removed.
                    if (!enabled) {
                        (actionModeToolbar.parent as ViewGroup?)?.removeView(actionModeToolbar)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            }).start()
            enabled = false
            callback.onDestroyActionMode()
        }
    }

    private fun enable() {
        if (!enabled) {
            LogHelper.d(TAG, "enable")
            // During a fade-out the overlay may still be attached, and adding a view that already
            // has a parent throws.
            if ((actionModeToolbar.parent as ViewGroup?) == null) {
                toolbarContainer.addView(actionModeToolbar)
            }
            enabled = true
            callback.onCreateActionMode()
            actionModeToolbar.animate().alpha(1f).start()
        }
    }

    private fun createToolbar(): Toolbar = (LayoutInflater.from(toolbar.context).inflate(R.layout.view_toolbar_action_mode, null) as Toolbar).apply {
        // Copies the main toolbar's layout params so the overlay gets the same size; the main
        // toolbar must already have layout params.
        layoutParams = ViewGroup.LayoutParams(toolbar.layoutParams)
        alpha = 0f
        // A menu item click closes action mode just like the navigation button, and reports the
        // click as handled.
        setOnMenuItemClickListener {
            disable()
            true
        }
        setNavigationOnClickListener { disable() }
        inflateMenu(R.menu.menu_action_ready)
    }

    interface Callback {
        fun onCreateActionMode()

        fun onDestroyActionMode()
    }
}
