package unnamed

import android.app.Activity
import android.view.View

/**
 * How in-app notices are put on screen and taken off it.
 */
interface NoticeStrategy {

    /** Takes off the screen the notices the predicate picks. */
    fun filterNotices(predicate: (NotificationProvider) -> Boolean)

    fun showNotice(
        activity: Activity,
        notice: Notice2,
        clickListener: (View) -> Unit,
        showListener: ((View) -> Unit)?
    )
}
