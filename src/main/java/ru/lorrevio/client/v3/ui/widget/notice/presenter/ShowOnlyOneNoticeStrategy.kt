/*
 * Keeps the parent's queueing but allows one visible notice, hiding the previous view whenever a
 * new one slides in.
 */
package ru.lorrevio.client.v3.ui.widget.notice.presenter

import android.view.View
import javax.inject.Inject
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v3.ui.widget.notice.model.INotice
import ru.lorrevio.client.v3.ui.widget.notice.view.Direction
import ru.lorrevio.client.v3.ui.widget.notice.view.INoticeView
import ru.lorrevio.client.v3.ui.widget.notice.view.INoticeViewFactory

/**
 * Скрывает текущее уведомление и показывает вновь прибывшее.
 */
class ShowOnlyOneNoticeStrategy @Inject
constructor(viewFactory: INoticeViewFactory) : ShowNoticeQueueStrategy(viewFactory) {

    private var currentView: INoticeView? = null

    override fun showNotice(noticeView: INoticeView, notice: INotice) {
        (currentView as? View)?.hide()
        noticeView.show(Direction.UP)
        // The view is stored after it is shown so the next call can hide it. On the first call
        // nothing was stored, so nothing is hidden.
        currentView = noticeView
    }
}
