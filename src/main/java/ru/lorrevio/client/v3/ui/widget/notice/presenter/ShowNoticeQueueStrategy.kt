/*
 * Holds back notices aimed at a finishing activity and replays them when the app reports a new
 * current activity. show either queues the notice with its listener or passes it to the base
 * strategy, and an observer registered at construction drains the queue into the next non-null
 * activity.
 */
package ru.lorrevio.client.v3.ui.widget.notice.presenter

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.ConcurrentLinkedQueue
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v3.ui.widget.notice.model.INotice
import ru.lorrevio.client.v3.ui.widget.notice.view.Direction
import ru.lorrevio.client.v3.ui.widget.notice.view.INoticeView
import ru.lorrevio.client.v3.ui.widget.notice.view.INoticeViewFactory

/**
 * Если активити закрывается, уведомления откладываются в очередь
 * и показываются при появлении следующей активити.
 */
open class ShowNoticeQueueStrategy(viewFactory: INoticeViewFactory) : BaseShowNoticeStrategy(viewFactory) {

    /**
     * Each notice is kept paired with its listener in a thread-safe queue.
     */
    private val pendingNotices = ConcurrentLinkedQueue<Pair<INotice, (View) -> Unit>>()

    init {
        // The observer is bound to the process lifecycle owner, so it stays registered for the
        // whole process; null activities are ignored.
        MambaApplication.getCurrentActivityLiveData().observe(ProcessLifecycleOwner.get(), object : Observer<Activity?> {
            override fun onChanged(activity: Activity?) {
                activity?.let { showPendingNotices(it) }
            }
        })
    }

    /**
     * Просто показываем все уведомления которые накопились на момент открытия активити.
     */
    private fun showPendingNotices(activity: Activity) {
        // The size is read once, so only notices already queued are replayed. If the new activity
        // is itself finishing, show queues them again rather than looping.
        val current = pendingNotices.size
        repeat(times = current) {
            val (notice, listener) = pendingNotices.poll()
            show(activity, notice, listener)
        }
    }

    override fun show(activity: Activity, notice: INotice, listener: (View) -> Unit) {
        if (activity.isFinishing) {
            pendingNotices.add(notice to listener)
        } else {
            super.show(activity, notice, listener)
        }
    }

    override fun showNotice(noticeView: INoticeView, notice: INotice) {
        noticeView.show(Direction.UP)
    }
}
