/*
 * Shows in-app notices through the given strategy and hides those already on screen. Every show
 * method ends in showNotice, which hands the notice and a click handler to showNoticeStrategy and
 * can then pass the newest notice view to a show listener. Notices built from strings or string
 * resources go through showMessageNotice, whose click handler sends the view UP before the
 * caller's optional listener runs. Incoming-call notices instead keep their view and wire the call
 * listener into it. Dismissal scans the current activity's root view for NoticeView children that
 * match a predicate.
 */
package ru.lorrevio.client.v3.ui.widget.notice

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.widget.notice.view.Direction
import ru.lorrevio.client.v3.ui.widget.notice.view.IncomingCallNoticeView
import ru.lorrevio.client.v3.ui.widget.notice.model.ChatMessageNotice
import unnamed.IncomingCallListener
import unnamed.IncomingCallNotice
import ru.lorrevio.client.v3.ui.widget.notice.model.MessageNotice
import unnamed.NoticeContent
import unnamed.NoticeSpec
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowNoticeStrategy
import ru.lorrevio.client.v3.ui.widget.notice.view.INoticeView
import ru.lorrevio.client.v3.ui.widget.notice.view.INoticeViewFactory
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeView

/**
 * All showing is delegated to showNoticeStrategy.
 */
class NoticeInteractor(
    val viewFactory: INoticeViewFactory,
    val showNoticeStrategy: ShowNoticeStrategy
) {

    /**
     * Uses the app-wide current activity rather than a passed one, and returns without effect when
     * there is no activity or its root is not a ViewGroup; only direct children of the root are
     * checked.
     */
    fun dismissNotices(predicate: (NoticeView) -> Boolean) {
        // The strategy puts the notice views on the window's root view (BaseShowNoticeStrategy.extractRootView).
        val root = MambaApplication.getCurrentActivityLiveData().value?.window?.decorView?.rootView as? ViewGroup ?: return
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<NoticeView>().filter(predicate)
            .forEach { it.hideNotice() }
    }

    fun hideIncomingCallNotice() {
        // Matches by view type, so every incoming-call notice on the root is hidden.
        dismissNotices { it is IncomingCallNoticeView }
    }

    fun showIncomingCallNotice(
            activity: Activity,
            notice: IncomingCallNotice,
            listener: IncomingCallListener
    ) {
        // A click only calls listener.onNoticeClicked, and the view is not dismissed here, unlike message
        // notices.
        showNotice(activity, notice, {
            listener.onNoticeClicked()
        }, {
            // The type check is needed because showNotice only guarantees that the view is an
            // INoticeView.
            if (it is IncomingCallNoticeView) {
                it.setListeners(listener)
            }
        })
    }

    fun showChatMessageNotice(
            activity: Activity,
            notice: ChatMessageNotice,
            listener: ((View) -> Unit)?
    ) {
        showNotice(activity, notice, {
            if (it is NoticeView) {
                it.forwardDirection(Direction.UP)
            }
            listener?.invoke(it)
        }, null)
    }

    fun showWarningNotice(activity: Activity) {
        // Goes through the Warn path, so the notice gets that variant's third NoticeContent value.
        showResourceNoticeWarn(activity, 2131888551, 2131888431)
    }

    // The three notices below wrote their strings as numbers of another numbering (no string here); the names are
    // those whose order fits them, as NoticePresenter's network-lost and diamonds notices name them.
    fun showErrorNotice(activity: Activity) {
        showResourceNotice(activity, R.string.network_connection_lost_title, R.string.network_error_text_light)
    }

    fun showRetryNotice(activity: Activity) {
        showResourceNotice(activity, R.string.network_connection_lost_title, R.string.network_error_text)
    }

    fun showInfoNotice(activity: Activity) {
        showResourceNoticeAlt(activity, R.string.notice_diamonds_title, R.string.notice_diamonds_message)
    }

    /**
     * Both strings are resolved from the activity at call time; the third value matches
     * showTextNotice and showTitledNotice.
     */
    fun showResourceNotice(activity: Activity, @StringRes title: Int, @StringRes message: Int) {
        showMessageNotice(activity, NoticeContent(activity.getString(title), activity.getString(message), 2131233837))
    }

    fun showResourceNoticeAlt(activity: Activity, @StringRes title: Int, @StringRes message: Int) {
        showTextNoticeAlt(activity, activity.getString(title), activity.getString(message))
    }

    fun showResourceNoticeWarn(activity: Activity, @StringRes title: Int, @StringRes message: Int) {
        showTextNoticeWarn(activity, activity.getString(title), activity.getString(message))
    }

    fun showTextNotice(activity: Activity, title: String, message: String) {
        showMessageNotice(activity, NoticeContent(title, message, 2131233837))
    }

    /**
     * The three showText variants differ only in the third NoticeContent argument.
     */
    fun showTextNoticeAlt(activity: Activity, title: String, message: String) {
        showMessageNotice(activity, NoticeContent(title, message, 2131233898))
    }

    fun showTextNoticeWarn(activity: Activity, title: String, message: String) {
        showMessageNotice(activity, NoticeContent(title, message, 2131233940))
    }

    fun showTitledNotice(activity: Activity, @StringRes title: Int, message: String) {
        showMessageNotice(activity, NoticeContent(activity.getString(title), message, 2131233837))
    }

    /**
     * The listener defaults to null, so callers can show a message notice with no click action
     * beyond the UP move.
     */
    fun showMessageNotice(activity: Activity, notice: MessageNotice, listener: ((View) -> Unit)? = null) {
        showNotice(activity, notice, {
            if (it is NoticeView) {
                it.forwardDirection(Direction.UP)
            }
            listener?.invoke(it)
        }, null)
    }

    fun showNotice(
            activity: Activity,
            notice: NoticeSpec,
            clickListener: (View) -> Unit,
            showListener: ((View) -> Unit)?,
    ) {
        // The show listener lookup below reads the root only after show has returned, so it finds
        // the view only if the strategy has already attached it as the last child.
        showNoticeStrategy.show(activity, notice, clickListener)
        // The strategy adds the view to the window's root at once (a finishing activity's notice waits in its queue).
        if (showListener != null) {
            // Reads the passed activity's root, unlike dismissNotices, which reads the current
            // activity's root.
            val root = activity.window.decorView.rootView as? ViewGroup ?: return
            // If the last child is not an INoticeView, the show listener is silently not called.
            root.getChildAt(root.childCount - 1)?.takeIf { it is INoticeView }?.let(showListener)
        }
    }
}
