package unnamed

import android.view.ViewGroup
import android.view.ViewTreeObserver
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.topPadding
import ru.lorrevio.client.v2.view.support.utility.WindowUtility
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeView

/**
 * Builds the view of an in-app notice ([Notice2]) on top of a screen's root group, as the v3
 * [ru.lorrevio.client.v3.ui.widget.notice.view.NoticeViewFactory] does for its models: the view gets
 * the notice and its touch presenter, waits above the top edge, and is handed to the listener once
 * its height is known.
 */
@Singleton
open class ViewFactory @Inject constructor() {

    interface Listener {
        fun onNoticeAttached(noticeView: NotificationProvider, notice: Notice2)
    }

    fun create(root: ViewGroup, notice: Notice2, listener: Listener) {
        val view = NoticeView(root.context)
        view.bind(notice, ru.lorrevio.client.v3.ui.widget.notice.presenter.NoticePresenter(view))
        // The height is known only after the first layout, so placement waits for it.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Above the top edge by its own height; below the status bar once it slides in.
                view.y = -view.height.toFloat()
                view.topPadding = view.paddingTop + WindowUtility.getStatusBarHeight(view.resources)
                listener.onNoticeAttached(view, notice)
            }
        })
        root.addView(view)
    }
}
