/*
 * Adjusts a TextView's maxLines by checking its line count just before drawing. setParams stores
 * the parameters and registers an attach-state listener. That listener adds the pre-draw listener
 * on attach and removes it on detach. If the view is already attached, the pre-draw listener is
 * added at once. A pre-draw pass that changes maxLines cancels that frame and sets reflowPending,
 * and the next pass then only removes the listener. detach removes both listeners.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Ограничивает количество строк в TextView только тогда, когда скрывается достаточно строк:
 *
 * если строк больше, чем [TextViewEllipsizer.Params.maxLines] + [TextViewEllipsizer.Params.minHiddenLines],
 * то TextView#maxLines = [TextViewEllipsizer.Params.maxLines], иначе TextView#maxLines = Int.MAX_VALUE
 * и текст показывается целиком.
 *
 * После изменения TextView#maxLines текущая отрисовка отменяется, а при следующей слушатель снимается.
 */
internal class TextViewEllipsizer(private val textView: TextView) {

    /**
     * Example: maxLines 3 and minHiddenLines 2 give maxLinesWithHidden 5. Six lines are capped at
     * 3, while five lines stay uncapped at Int.MAX_VALUE.
     */
    data class Params(
        val maxLines: Int,
        val minHiddenLines: Int
    ) {

        val maxLinesWithHidden: Int
            get() = maxLines + minHiddenLines
    }

    private var params: Params? = null
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    private var attachStateListener: View.OnAttachStateChangeListener? = null

    /**
     * Set once maxLines has changed and the frame is cancelled. The next pre-draw clears it and
     * removes the listener without checking the line count again.
     */
    private var reflowPending: Boolean = false

    fun setParams(params: Params) {
        // Params is a data class, so equal values return here and register nothing.
        if (this.params == params) {
            return
        }
        this.params = params
        if (ViewUtils.isAttachedToWindow(textView)) {
            addPreDrawListener()
        }
        addAttachStateListener()
    }

    private fun addAttachStateListener() {
        // Guards against adding a second attach listener when setParams is called more than once.
        if (attachStateListener != null) {
            return
        }

        val newAttachStateListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                addPreDrawListener()
            }

            override fun onViewDetachedFromWindow(v: View) {
                removePreDrawListener()
            }
        }

        textView.addOnAttachStateChangeListener(newAttachStateListener)
        this.attachStateListener = newAttachStateListener

    }

    private fun addPreDrawListener() {
        if (preDrawListener != null) {
            return
        }
        val newPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // With no params or empty text, drawing goes ahead but the listener stays
                // registered, so the check runs again on later frames.
                val params = this@TextViewEllipsizer.params ?: return true

                if (TextUtils.isEmpty(textView.text)) {
                    return true
                }

                // This is the pass after a maxLines change. The listener is dropped here instead
                // of checking the line count again under the new limit.
                if (reflowPending) {
                    removePreDrawListener()
                    reflowPending = false
                    return true
                }

                // Lines calculation
                val linesShouldBeVisible =
                    if (textView.lineCount > params.maxLinesWithHidden) params.maxLines else Int.MAX_VALUE

                // Returning false cancels this draw so that the new maxLines takes effect before
                // anything is drawn.
                return if (linesShouldBeVisible != textView.maxLines) {
                    textView.maxLines = linesShouldBeVisible
                    reflowPending = true
                    false
                } else {
                    // The limit already matches, so no more checks run until the next attach or a
                    // setParams call with different params.
                    removePreDrawListener()
                    true
                }
            }
        }
        this.textView.viewTreeObserver.addOnPreDrawListener(newPreDrawListener)
        preDrawListener = newPreDrawListener
    }

    private fun removeAttachStateListener() {
        val listener = this.attachStateListener
        listener?.let {
            textView.removeOnAttachStateChangeListener(listener)
        }
        this.attachStateListener = null
    }

    private fun removePreDrawListener() {
        val preDrawListener = this.preDrawListener
        preDrawListener?.let {
            this.textView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
        this.preDrawListener = null
    }

    /**
     * The params are kept, so a later setParams with equal params returns early and adds no
     * listeners again.
     */
    fun detach() {
        removeAttachStateListener()
        removePreDrawListener()
    }
}
