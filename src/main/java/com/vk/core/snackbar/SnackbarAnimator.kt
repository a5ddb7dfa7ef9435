package com.vk.core.snackbar

import android.view.View

/**
 * Slides the snackbar's view in from its edge (the top or the bottom) by [offset] plus its height,
 * and out the same way; without animation it shows or hides at once. The listeners run when the
 * movement ends.
 */
internal class SnackbarAnimator(
    private val view: View,
    private val offset: Int,
    private val fromTop: Boolean,
) {
    private var onShown: (() -> Unit)? = null
    private var onHidden: (() -> Unit)? = null

    fun setOnShownListener(listener: () -> Unit) {
        onShown = listener
    }

    fun setOnHiddenListener(listener: () -> Unit) {
        onHidden = listener
    }

    fun show(animate: Boolean) {
        view.visibility = View.VISIBLE
        if (!animate) {
            onShown?.invoke()
            return
        }
        view.translationY = hiddenTranslation()
        view.animate().translationY(0f).setDuration(DURATION).withEndAction { onShown?.invoke() }.start()
    }

    fun hide(animate: Boolean) {
        view.animate().cancel()
        if (!animate) {
            onHidden?.invoke()
            return
        }
        view.animate().translationY(hiddenTranslation()).setDuration(DURATION).withEndAction { onHidden?.invoke() }.start()
    }

    private fun hiddenTranslation(): Float {
        val distance = (offset + view.height.coerceAtLeast(view.measuredHeight)).toFloat()
        return if (fromTop) -distance else distance
    }

    private companion object {
        const val DURATION = 250L
    }
}
