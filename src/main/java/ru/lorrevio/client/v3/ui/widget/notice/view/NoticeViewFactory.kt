/*
 * Creates notice views from notice models. The model's type picks the view class, and each view
 * gets a new NoticePresenter and a layout factory. An in-screen view is added to the root and
 * positioned on its first layout, and only then is the caller's listener told it exists. Toasts
 * accept message models only.
 */
package ru.lorrevio.client.v3.ui.widget.notice.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewManager
import android.view.ViewTreeObserver
import android.widget.Toast
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.topPadding
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.support.utility.WindowUtility
import ru.lorrevio.client.v3.ui.widget.notice.model.IChatMessageNotice
import ru.lorrevio.client.v3.ui.widget.notice.model.IMessageNotice
import ru.lorrevio.client.v3.ui.widget.notice.model.INotice
import ru.lorrevio.client.v3.ui.widget.notice.model.NoticeType
import ru.lorrevio.client.v3.ui.widget.notice.presenter.INoticePresenter
import ru.lorrevio.client.v3.ui.widget.notice.presenter.NoticePresenter
import unnamed.IncomingCallNotice

@Singleton
class NoticeViewFactory @Inject
constructor(private val uiFactory: INoticeUiFactory) : INoticeViewFactory {

    private fun createPresenter(notice: INotice, view: NoticeView): INoticePresenter {
        return NoticePresenter(view)
    }

    override fun createNoticeView(root: ViewGroup, model: INotice, listener: INoticeViewFactory.OnNoticeCreateListener) {
        // Only message, chat-message and incoming call models have views; any other type throws.
        val view: INoticeView = when (model) {
            is IMessageNotice -> MessageNoticeView(root.context)
            is IChatMessageNotice -> ChatMessageNoticeView(root.context)
            is IncomingCallNotice -> IncomingCallNoticeView(root.context)
            else -> throw IllegalArgumentException("Unknown model type")
        }
        // Smart-casts the view to NoticeView for the calls below. A view class that is not a
        // NoticeView would throw ClassCastException here.
        view as NoticeView
        view.init(model, uiFactory, createPresenter(model, view))
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener at once makes this setup run only on the first layout
                // pass.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Example: a height of 120 px gives y = -120, which places the view just above the
                // root's top edge.
                view.y = -view.height.toFloat()
                // Widens the top padding by the status bar height.
                view.topPadding = view.paddingTop + WindowUtility.getStatusBarHeight(view.resources)
                listener.onCreate(view, model)
            }
        })
        // The layout listener is registered before the view is added, so the first layout after
        // attaching is caught.
        root.addView(view)
    }

    override fun createToastNoticeView(root: ViewManager, context: Context, model: INotice) {
        val view = when (model) {
            is IMessageNotice -> MessageNoticeView(context)
            else -> throw IllegalArgumentException("Unknown model type")
        }
        // This factory ignores the type, so the message view always uses the toast layout.
        view.init(model, object : INoticeUiFactory {
            override fun getLayout(type: NoticeType): Int {
                return R.layout.notice_message_toast
            }
        }, createPresenter(model, view))
        // Built on the application context and shown for the long duration at the top of the
        // screen with no offset.
        Toast(context.applicationContext).run {
            duration = Toast.LENGTH_LONG
            setGravity(Gravity.TOP, 0, 0)
            setView(view)
            show()
        }
    }
}
