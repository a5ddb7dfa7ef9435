/*
 * Shows an incoming call over the screen: init inflates the layout the ui factory picks for the
 * notice type, fills in the caller's name and round-cropped photo, and keeps the presenter.
 * setListeners then wires both buttons to the call listener.
 */
package ru.lorrevio.client.v3.ui.widget.notice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.widget.notice.model.INotice
import ru.lorrevio.client.v3.ui.widget.notice.presenter.INoticePresenter
import unnamed.IncomingCallListener
import unnamed.IncomingCallNotice

/**
 * The notice of an incoming call: the caller's name and photo with accept and decline buttons.
 * A swipe closes it and reports the closing; accepting takes it off the screen.
 */
class IncomingCallNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NoticeView(context, attrs), INoticeView {

    /**
     * Null until setListeners is called, so a swipe before then reports no closing.
     */
    private var listener: IncomingCallListener? = null

    override fun init(model: INotice, uiFactory: INoticeUiFactory, presenter: INoticePresenter) {
        LayoutInflater.from(context).inflate(uiFactory.getLayout(model.type), this, true)
        (model as? IncomingCallNotice)?.let { notice ->
            findViewById<TextView>(R.id.user_name)?.text = notice.name
            findViewById<ImageView>(R.id.user_avatar)?.let { Glide.with(it).load(notice.photo).circleCrop().into(it) }
        }
        this.presenter = presenter
    }

    /**
     * Call this after init: before the layout is inflated the buttons are not found and get no
     * click handlers.
     */
    fun setListeners(listener: IncomingCallListener) {
        this.listener = listener
        // The listener hears of the answer before the notice hides.
        findViewById<ImageView>(R.id.answer_button)?.setOnClickListener {
            listener.onAcceptClicked()
            hideNotice()
        }
        findViewById<ImageView>(R.id.decline_button)?.setOnClickListener {
            listener.onDeclineClicked()
            hideNotice()
        }
    }

    /**
     * The base swipe handling runs first, then the closing is reported.
     */
    override fun onSwiped(direction: Direction) {
        super.onSwiped(direction)
        listener?.onNoticeClosed()
    }

    override fun show(from: Direction) {
        forwardFrom(from)
    }

    override fun swipe(direction: Direction) {
        forwardDirection(direction)
    }
}
