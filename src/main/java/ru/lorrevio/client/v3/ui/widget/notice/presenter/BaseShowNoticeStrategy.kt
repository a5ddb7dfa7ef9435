/*
 * Shows a notice over the current screen of an Activity. The public show call finds a root
 * container, asks the view factory to build a notice view inside it, and then, in the factory's
 * create callback, attaches the click listener and passes the view to the subclass's
 * showNotice(noticeView, notice). The factory's create callback is where subclasses get control.
 * If no container can be found, nothing is created.
 */
package ru.lorrevio.client.v3.ui.widget.notice.presenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.v3.ui.widget.notice.model.INotice
import ru.lorrevio.client.v3.ui.widget.notice.view.INoticeView
import ru.lorrevio.client.v3.ui.widget.notice.view.INoticeViewFactory

abstract class BaseShowNoticeStrategy (private val viewFactory: INoticeViewFactory) : ShowNoticeStrategy {

    /**
     * Subclass hook, called from the factory callback once the view exists and has its click
     * listener set.
     */
    abstract fun showNotice(noticeView: INoticeView, notice: INotice)

    override fun show(activity: Activity, notice: INotice, listener: ((View) -> Unit)) {
        showNotice(activity, notice, listener)
    }

    /**
     * The view is handed back through the callback, so everything after creation happens in
     * onCreate.
     */
    private fun addNoticeView(container: ViewGroup, notice: INotice, listener: ((View) -> Unit)?) {

        viewFactory.createNoticeView(
            container,
            notice,
            object : INoticeViewFactory.OnNoticeCreateListener {

                override fun onCreate(noticeView: INoticeView, notice: INotice) {
                    // No click listener at all when none is given
                    (noticeView as View).setOnClickListener(listener?.let { View.OnClickListener(it) })
                    showNotice(noticeView, notice)
                }
            }
        )
    }

    /**
     * Prefers the decor view's root when it is a ViewGroup and falls back to the
     * android.R.id.content frame; null means neither was found.
     */
    fun extractRootView(activity: Activity): ViewGroup? {
        val rootView = (activity.window.decorView.rootView as? ViewGroup)
            ?: activity.findViewById<ViewGroup>(android.R.id.content)
        return rootView

    }

    fun showNotice(activity: Activity, notice: INotice, listener: ((View) -> Unit)) {

        // With no container the notice is silently dropped and the listener never runs.
        val container = extractRootView(activity) ?: return

        addNoticeView(container, notice, listener)

    }
}
