/*
 * Finishes a newly attached notice view: it wires the click listener, lets the owner bind the
 * notice, then reports the shown view.
 */
package unnamed

import android.view.View

class NoticeAttachListener(
    private val clickListener: Function1<in View, Unit>?,
    private val owner: AbstractNoticePresenter,
    private val showListener: Function1<in View, Unit>?
) : ViewFactory.Listener {

    override fun onNoticeAttached(noticeView: NotificationProvider, notice: Notice2) {
        // The notice view must be a View, or this cast throws.
        val view = noticeView as View

        val listener = clickListener
        view.setOnClickListener(if (listener != null) View.OnClickListener { v -> listener.invoke(v) } else null)
        owner.bindNotice(noticeView, notice)
        showListener?.invoke(view)
    }

}
