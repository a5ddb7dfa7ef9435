/*
 * Shows a notice by finding the activity's root view group and asking the view factory to create
 * the notice view there. The factory gets a NoticeAttachListener that later sets the click
 * listener, calls back into bindNotice and fires the show listener. Subclasses supply only
 * bindNotice, which fills the created view with the notice's data.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

abstract class AbstractNoticePresenter(
    val noticeViewFactory: ViewFactory
) : NoticeStrategy {

    override fun filterNotices(predicate: Function1<in NotificationProvider, Boolean>) {
        // Notices are not filtered here.
    }

    override fun showNotice(
        activity: Activity,
        notice: Notice2,
        clickListener: Function1<in View, Unit>,
        showListener: Function1<in View, Unit>?
    ) {
        showNoticeInGroup(activity, notice, clickListener, showListener)
    }

    abstract fun bindNotice(noticeView: NotificationProvider, notice: Notice2)

    fun showNoticeInGroup(
        activity: Activity,
        notice: Notice2,
        clickListener: Function1<in View, Unit>,
        showListener: Function1<in View, Unit>?
    ) {
        // If no root group is found, nothing is created and neither listener ever runs.
        findRootGroup(activity)?.let { root ->
            attachNotice(root, notice, clickListener, showListener)
        }
    }

    fun findRootGroup(activity: Activity): ViewGroup? {
        val rootView = activity.getWindow().getDecorView().getRootView()
        val group = rootView as? ViewGroup
        // The decor's root view is used when it is a ViewGroup; otherwise the content container is
        // looked up, and that lookup may also return null.
        return group ?: activity.findViewById(android.R.id.content)
    }

    private fun attachNotice(
        root: ViewGroup,
        notice: Notice2,
        clickListener: Function1<in View, Unit>?,
        showListener: Function1<in View, Unit>?
    ) {
        noticeViewFactory.create(
            root, notice, NoticeAttachListener(
                clickListener,
                this,
                showListener
            )
        )
    }
}
