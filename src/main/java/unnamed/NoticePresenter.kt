/*
 * Shows and removes in-app notices for an Activity. The convenience methods resolve string
 * resources, build NoticeData in default, info or warning style, and all of them end in
 * showNoticeWithCallbacks. That method hands the notice to the top strategy. The click wrappers
 * slide a clicked notice view up before calling any caller listener.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.widget.notice.view.Direction

class NoticePresenter(private val topStrategy: NoticeStrategy, private val bottomStrategy: NoticeStrategy) {

    /**
     * Selects every notice whose notification is a TextNotice.
     */
    fun removeBasicNotices() = removeNotices { it.notification is TextNotice }

    /**
     * The predicate goes to the top strategy's filterNotices, and the bottom strategy is not
     * involved.
     */
    fun removeNotices(predicate: (NotificationProvider) -> Boolean) {
        topStrategy.filterNotices(predicate)
    }

    fun showPlainNotice(activity: Activity, title: String, message: String) {
        val data = NoticeData.createDefault(title, message)
        showNoticeWithClick(activity, data)
    }

    fun showInfoNoticeRes(activity: Activity, @StringRes title: Int,
                          @StringRes message: Int) {
        // Both resource ids are resolved to strings before delegating, so they must be valid
        // string resources of this activity.
        showInfoNotice(activity, activity.getString(title), activity.getString(message))
    }

    fun showWarningNoticeRes(activity: Activity, @StringRes title: Int, @StringRes message: Int) {
        showWarningNotice(activity, activity.getString(title), activity.getString(message))
    }

    fun showWarningNotice(activity: Activity, title: String, message: String) {
        val data = NoticeData.createWarning(title, message)
        showNoticeWithClick(activity, data)
    }

    fun showInfoNotice(activity: Activity, title: String, message: String) {
        showNoticeWithClick(activity, NoticeData.createInfo(title, message))
    }

    fun showDiamondsNotice(activity: Activity) {
        showWarningNoticeRes(activity, R.string.notice_diamonds_title, R.string.notice_diamonds_message)
    }

    fun showNoticeWithMessage(activity: Activity, @StringRes title: Int, message: String) {
        val titleString = activity.getString(title)
        showNoticeWithClick(activity, NoticeData.createDefault(titleString, message))
    }

    /**
     * Both strings are resolved from resources and shown with default-style data.
     */
    fun showErrorNotice(activity: Activity, @StringRes title: Int, @StringRes message: Int) {
        val titleString = activity.getString(title)
        val messageString = activity.getString(message)
        showNoticeWithClick(activity, NoticeData.createDefault(titleString, messageString))
    }

    fun showTextNotice(activity: Activity, notice: TextNotice) {
        // A click on a text notice only logs and does not hide the view.
        showNoticeWithCallbacks(activity, notice, clickListener = { logVerbose("Call notice clicked. Do nothing.") })
    }

    /**
     * listener is optional, and when it is null a click still hides the notice.
     */
    fun showNoticeWithClick(activity: Activity, notice: NoticeData, listener: ((View) -> Unit)? = null) {
        // A clicked view that is a NotificationProvider must also be a SlidingNoticeView, or the
        // cast throws before listener runs.
        showNoticeWithCallbacks(activity, notice, clickListener = { view ->
            // Slide the notice away before passing the click on
            if (view is NotificationProvider) {
                (view as SlidingNoticeView).hide(Direction.UP)
            }
            listener?.invoke(view)
        })
    }

    fun showNetworkLostNotice(activity: Activity) {
        showErrorNotice(activity, R.string.network_connection_lost_title, R.string.network_error_text_light)
    }

    /**
     * Uses the same hide-then-forward click handling as showNoticeWithClick, but for chat message
     * notifications.
     */
    fun showNotice(activity: Activity, notice: ChatMessageNotification, listener: ((View) -> Unit)?) {
        showNoticeWithCallbacks(activity, notice, clickListener = { view ->
            // Slide the notice away before passing the click on
            if (view is NotificationProvider) {
                (view as SlidingNoticeView).hide(Direction.UP)
            }
            listener?.invoke(view)
        })
    }

    /**
     * Every show method in this class ends here, and the notice is always shown through
     * topStrategy.
     */
    fun showNoticeWithCallbacks(activity: Activity, notice: Notice2, clickListener: (View) -> Unit, showListener:((View) -> Unit)? = null) {
        val strategy = topStrategy
        strategy.showNotice(activity, notice, clickListener, showListener)
    }

    companion object
}
