package ru.lorrevio.client.v3.ui.widget.notice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.widget.notice.model.IMessageNotice
import ru.lorrevio.client.v3.ui.widget.notice.model.INotice
import ru.lorrevio.client.v3.ui.widget.notice.presenter.INoticePresenter

/**
 * The view of a message notice (title, description and an image) in the layout the ui factory
 * gives its type. The presenter moves it in and out like any [NoticeView].
 */
open class MessageNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NoticeView(context, attrs), INoticeView {

    override fun init(model: INotice, uiFactory: INoticeUiFactory, presenter: INoticePresenter) {
        LayoutInflater.from(context).inflate(uiFactory.getLayout(model.type), this, true)
        bindModel(model)
        this.presenter = presenter
    }

    /**
     * A resource image wins over an image url; with neither the image view stays empty.
     */
    protected open fun bindModel(model: INotice) {
        val notice = model as? IMessageNotice ?: return
        findViewById<TextView>(R.id.title)?.text = notice.title
        findViewById<TextView>(R.id.description)?.text = notice.description
        findViewById<ImageView>(R.id.image)?.let { image ->
            when {
                notice.imageRes != Int.MIN_VALUE -> image.setImageResource(notice.imageRes)
                notice.imageUrl != null -> Glide.with(image).load(notice.imageUrl).into(image)
            }
        }
    }

    override fun show(from: Direction) {
        forwardFrom(from)
    }

    override fun swipe(direction: Direction) {
        forwardDirection(direction)
    }
}
