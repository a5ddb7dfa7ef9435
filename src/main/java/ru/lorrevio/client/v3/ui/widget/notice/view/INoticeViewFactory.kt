/*
 * Builds notice views either inside a view group, reporting the result through a callback, or as a
 * toast.
 */
package ru.lorrevio.client.v3.ui.widget.notice.view

import android.content.Context
import android.view.ViewGroup
import android.view.ViewManager
import ru.lorrevio.client.v3.ui.widget.notice.model.INotice

interface INoticeViewFactory {

    fun createNoticeView(root: ViewGroup, model: INotice, listener: OnNoticeCreateListener)

    fun createToastNoticeView(root: ViewManager, context: Context, model: INotice)

    /**
     * Receives the finished view together with its notice.
     */
    interface OnNoticeCreateListener {
        fun onCreate(noticeView: INoticeView, notice: INotice)
    }
}
