package ru.lorrevio.client.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import unnamed.IcuLogger

/**
 * Установить listener на window_insets, а именно, когда они некоторые из них изменятся.
 * установка также заставит исходную вьюшку запросить onApplyInsets
 */
fun View.doOnApplyWindowInsets(
    block: (view: View, insets: WindowInsetsCompat) -> WindowInsetsCompat
) {
    val tag = classTag()
    IcuLogger.logWithTag(this, "SOFTINPUT", "[$tag] --------> setOnApplyWindowInsetsListener")
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        IcuLogger.logWithTag(this, "SOFTINPUT", "[$tag] ----------> \uD83E\uDD52 OnApplyWindowInsets!")
        block(view, insets)
    }
    // Requesting insets right after the listener is set makes the block run once with the current
    // insets, not only after a later change.
    requestApplyInsetsWhenAttached()
}

/**
 * Calls [block] with the keyboard's (IME) bottom inset in pixels, 0 while it is hidden, each time
 * that inset changes, starting with the current one. The insets pass on unconsumed.
 */
fun View.observeImeInsets(block: (view: View, imeBottom: Int) -> Unit) {
    var lastImeBottom: Int? = null
    doOnApplyWindowInsets { view, insets ->
        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        if (imeBottom != lastImeBottom) {
            lastImeBottom = imeBottom
            block(view, imeBottom)
        }
        insets
    }
}

fun View.classTag(): String =
    this.javaClass.simpleName

/**
 * Шорткат для случая, когда может потребоваться просто выставить паддинги сверху и снизу,
 * базируясь на инсетах статус бара и контрола навигации
 */
fun View.installDefaultSystemBarInsets(
    defaultTopPadding: Int = 0,
    defaultBottomPadding: Int = 0
) {
    doOnApplyWindowInsets { view, insets ->

        // получаем и применяем паддинги необходимые для "безопасной" отрисовки вьюхи
        // (не залезая на системные их области)
        val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // This overwrites any padding from the layout: a 24px status bar with defaultTopPadding 8
        // gives top padding 32.
        view.updatePadding(
            top = sysBars.top + defaultTopPadding,
            bottom = sysBars.bottom + defaultBottomPadding
        )

        // Returning CONSUMED keeps these insets from reaching child views, so children do not pad
        // for the system bars again.
        WindowInsetsCompat.CONSUMED
    }
}

private fun View.requestApplyInsetsWhenAttached() {
    val tag = classTag()
    IcuLogger.logWithTag(
        this,
        "SOFTINPUT",
        "[$tag] --------> requestApplyInsetsWhenAttached. Attached: ${ViewCompat.isAttachedToWindow(this)}"
    )
    // The request goes through the window, so a detached view waits until attachment before asking
    // for insets.
    if (ViewCompat.isAttachedToWindow(this)) {
        IcuLogger.logWithTag(this, "SOFTINPUT", "[$tag] ----------> Attached. requestApplyInsets($this)")
        ViewCompat.requestApplyInsets(this)
    } else {
        IcuLogger.logWithTag(this, "SOFTINPUT", "[$tag] --------> Not Attached. addOnAttachStateChangeListener")
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself on the first attach, so insets are requested once,
                // not on every later reattach.
                v.removeOnAttachStateChangeListener(this)
                IcuLogger.logWithTag(this, "SOFTINPUT", "[$tag] ----------> onAttached. requestApplyInsets($this)")
                ViewCompat.requestApplyInsets(v)
            }
            override fun onViewDetachedFromWindow(v: View) {
                IcuLogger.logWithTag(this, "SOFTINPUT", "[$tag] ----------> onDetached")
            }
        })
    }
}
