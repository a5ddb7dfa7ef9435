/*
 * Shows a notice rendered with Compose inside a FrameLayout and connects it to a presenter that
 * handles its gestures. bind adds the Compose child, stores the notice and then installs the
 * presenter, whose setter makes it the touch listener and routes its callbacks back into this
 * view. Once the presenter reports the notice shown, an auto-closable notice starts a delayed job
 * that swipes it up; dragging cancels that job and releasing at zero progress starts a new one. A
 * swipe ends in hideNotice, which cancels the timer, drops the presenter and removes the view from
 * its parent, while detaching from the window calls the notice's onDismiss.
 */
package ru.lorrevio.client.v3.ui.widget.notice.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Job
import ru.lorrevio.client.util.delayOn
import ru.lorrevio.client.v3.ui.widget.notice.presenter.INoticePresenter
import ru.lorrevio.client.v3.ui.widget.notice.model.NotificationShowInterval
import unnamed.AppLog
import unnamed.Notice2
import unnamed.NotificationProvider
import androidx.compose.ui.platform.ComposeView
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaTheme
import kotlin.math.abs

open class NoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    NotificationProvider {

    /**
     * Set only through bind; the timer logic reads its display interval to decide whether the
     * notice closes by itself.
     */
    final override var notification: Notice2? = null
        private set
    /**
     * Assigning also replaces the touch listener with the new value, so setting null, as
     * hideNotice does, stops touch handling; the listener object turns presenter callbacks into
     * calls on this view.
     */
    protected var presenter: INoticePresenter? = null
        set(value) {
            setOnTouchListener(value)
            value?.listener = object : INoticePresenter.Listener {
                override fun onClick() {
                    performClick()
                }

                override fun onShowed() {
                    this@NoticeView.onShown()
                }

                override fun onMove(direction: INoticePresenter.PlaneType, progress: Float) {
                    this@NoticeView.onMove(direction, progress)
                }

                override fun onSwiped(direction: Direction) {
                    this@NoticeView.onSwiped(direction)
                }
            }
            field = value
        }
    /**
     * Pending auto-hide job from delayOn; it is started only for notices whose display interval is
     * auto-closable.
     */
    private var showJob: Job? = null

    /**
     * Clearing the presenter makes later forward calls do nothing, and removing an attached view
     * from its parent triggers onDetachedFromWindow and so the notice's onDismiss.
     */
    fun hideNotice() {
        val currentNotification = notification
        val displayInterval = currentNotification?.displayInterval
        if (displayInterval != null && displayInterval.isAutoClosable()) {
            showJob?.cancel()
        }
        presenter = null
        setOnClickListener(null)
        (parent as? ViewGroup)?.removeView(this@NoticeView)
        AppLog.info(
            TAG,
            "On notice removed"
        )
    }

    /**
     * The presenter is set last, so any callback it sends already finds the notice stored.
     */
    fun bind(notice: Notice2, presenter: INoticePresenter) {
        addComposeView(notice)
        this.notification = notice
        this.presenter = presenter
    }

    /**
     * Does nothing once hideNotice has cleared the presenter.
     */
    override fun forwardFrom(from: Direction) {
        presenter?.show(from)
    }

    override fun forwardDirection(direction: Direction) {
        presenter?.swipe(direction)
    }

    /**
     * The child fills the width and wraps its height at the top, and this view's own layout params
     * are replaced with the same match-width, wrap-height size.
     */
    private fun addComposeView(notice: Notice2) {
        val child = ComposeView(context).apply {
            setContent { MambaTheme { notice.NotificationView(Modifier) } }
        }
        addView(
            child,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.TOP
            }
        )
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun onShown() {
        AppLog.info(
            TAG,
            "On notice showed"
        )
        val currentNotification = notification
        val displayInterval = currentNotification?.displayInterval
        if (displayInterval != null && displayInterval.isAutoClosable()) {
            val interval = notification?.displayInterval ?: NotificationShowInterval.DEFAULT_INTERVAL
            // Hide the notice upwards once the display interval has elapsed
            showJob = delayOn(interval.toMillis()) {
                // Goes through the presenter, so if the notice was already hidden the call does
                // nothing.
                forwardDirection(Direction.UP)
            }
        }
    }

    private fun onMove(direction: INoticePresenter.PlaneType, progress: Float) {
        AppLog.info(
            TAG,
            "On notice move: direction = $direction, progress = $progress"
        )
        // Fades as the drag grows: progress 0 gives 1.6, 0.6 gives 1.0 and 1.0 gives 0.6.
        alpha = 1.6f - abs(progress)
        val currentNotification = notification
        val displayInterval = currentNotification?.displayInterval
        // Notices that are not auto-closable only fade here; they never get a timer.
        if (displayInterval == null || !displayInterval.isAutoClosable()) return
        // Restart the auto-hide timer when the notice is released, pause it while it is dragged
        if (progress == 0.0f) {
            val interval = notification?.displayInterval ?: NotificationShowInterval.DEFAULT_INTERVAL
            showJob = delayOn(interval.toMillis()) {
                forwardDirection(Direction.UP)
            }
        } else {
            showJob?.cancel()
        }
    }

    protected open fun onSwiped(direction: Direction) {
        AppLog.info(
            TAG,
            "On notice swiped: direction = $direction"
        )
        hideNotice()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        notification?.onDismiss()
    }

    /**
     * Maps the interval to a delay: 5,000 ms for the default, 9,000 ms for the long one and 0 for
     * none.
     */
    private fun NotificationShowInterval.toMillis(): Long {
        return when (this) {
            NotificationShowInterval.DEFAULT_INTERVAL -> 5_000L
            NotificationShowInterval.LONG_INTERVAL -> 9_000L
            NotificationShowInterval.NO_INTERVAL -> 0L
        }
    }

    companion object {
        /**
         * Taken from NoticeView itself, so subclasses log under the same tag.
         */
        private val TAG = NoticeView::class.java.simpleName
    }
}
