package ru.lorrevio.client.v3.ui.verification

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData

/**
 * Tells whether the soft keyboard of [activity] is open. While observed, it watches the layout of
 * the activity's content view: when the visible part of the window is shorter than the content view
 * by more than a quarter of it, the keyboard counts as open. Only changes are posted.
 */
class KeyboardTriggerBehavior(activity: Activity) : LiveData<KeyboardTriggerBehavior.Status>() {

    enum class Status {
        OPEN,
        CLOSED
    }

    private val contentView: View = activity.findViewById(android.R.id.content)

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val status = currentStatus()
        if (status != value) {
            value = status
        }
    }

    private fun currentStatus(): Status {
        val visibleFrame = Rect()
        contentView.getWindowVisibleDisplayFrame(visibleFrame)
        val rootHeight = contentView.rootView.height
        val hiddenHeight = rootHeight - visibleFrame.bottom
        return if (hiddenHeight > rootHeight / 4) Status.OPEN else Status.CLOSED
    }

    override fun onActive() {
        super.onActive()
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onInactive() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onInactive()
    }
}
