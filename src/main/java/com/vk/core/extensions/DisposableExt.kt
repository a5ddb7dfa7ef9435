package com.vk.core.extensions

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

/** Disposes of this work when [view] is detached from its window. */
fun Disposable.disposeWith(view: View) {
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            dispose()
        }
    })
}
