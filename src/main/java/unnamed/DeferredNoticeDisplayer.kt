/*
 * Notice presenter that holds back notices aimed at a finishing activity. Those notices go into a
 * thread-safe queue together with their listeners. When the activity tracker reports a new
 * non-null current activity, the queue is drained onto it. Notices for live activities go straight
 * to the base presenter, and bound notice views are set to enter from above.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.Pair
import androidx.lifecycle.ProcessLifecycleOwner
import ru.lorrevio.client.v3.ui.widget.notice.view.Direction
import ru.lorrevio.client.MambaApplication

/**
 * Нотисы для завершающейся активити ставятся в очередь и показываются
 * на следующей активити, о которой сообщит приложение.
 */
open class DeferredNoticeDisplayer(factory: ViewFactory) : AbstractNoticePresenter(factory) {

    val pendingNotices = ConcurrentLinkedQueue<Pair<Notice2, Listeners>>()

    init {
        // The tracker's live data is observed on the main thread only; the displayer may be built on another.
        Handler(Looper.getMainLooper()).post {
            // Observed with the process lifecycle owner, so delivery depends on the whole app's
            // lifecycle rather than any single activity.
            MambaApplication.getActivityTracker().currentActivityLiveData.observe(ProcessLifecycleOwner.get()) { activity ->
                resumePending(this , activity)
            }
        }
    }

    private companion object {

        fun resumePending(displayer: DeferredNoticeDisplayer, activity: Activity?) {
            activity?.let { newActivity ->
                displayer.flushPending(newActivity)
            }
        }
    }


    override fun showNotice(
        activity: Activity,
        notice: Notice2,
        clickListener: (View) -> Unit,
        showListener: ((View) -> Unit)?
    ) {
        if (activity.isFinishing) {
            pendingNotices.add(notice to Listeners(clickListener, showListener))
        } else {
            super.showNotice(activity, notice, clickListener, showListener)
        }
    }

    override fun bindNotice(noticeView: NotificationProvider, notice: Notice2) {
        noticeView.forwardFrom(Direction.UP)
    }

    fun flushPending(newActivity: Activity) {
        // The loop is bounded by the size at its start. A notice queued again because the new
        // activity is also finishing waits for the next activity instead of looping forever.
        for (i in 0 until pendingNotices.size) {
            val pair = pendingNotices.poll()
            if (pair != null) {
                val notice = pair.first
                val listeners = pair.second
                showNotice(
                    newActivity,
                    notice,
                    listeners.clickListener,
                    listeners.showListener
                )
            }
        }
    }

    data class Listeners(
        val clickListener: (View) -> Unit,
        val showListener: ((View) -> Unit)?
    )
}
