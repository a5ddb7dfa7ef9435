/*
 * Shows a MessageCardItem's notice in a UniNoticeView. Each bind builds a new NoticePresenter and
 * a NoticeListener that wraps it. Close and main-button events go to the presenter first. Then,
 * only for removable items, they are forwarded to the adapter listener through holder.listener.
 * URL clicks are delegated straight to the presenter.
 */
package ru.lorrevio.client.v3.ui.encounters.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.databinding.V2EncountersInlineNoticeCardBinding
import unnamed.StartPoint
import ru.lorrevio.client.v3.ui.encounters.adapter.EncountersCardStackAdapter
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import ru.lorrevio.client.v3.ui.notice.NoticePresenter
import ru.lorrevio.client.v3.ui.notice.UniNoticeView

import unnamed.MessageCardItem
import unnamed.NoticeActionExecutorFactory
import unnamed.UrlInteractor

class InlineNoticeViewHolder(
    private val binding: V2EncountersInlineNoticeCardBinding,
    private val startPoint: StartPoint,
    private val urlInteractor: UrlInteractor,
    private val noticeActionExecutorFactory: NoticeActionExecutorFactory
) : RecyclerView.ViewHolder(binding.root) {

    var listener: EncountersCardStackAdapter.InlineNoticeListener? = null

    /**
     * A null item fails the is-check and returns like any other non-message item.
     */
    fun bind(cardItem: CardItem?) {
        if (cardItem !is MessageCardItem) return

        val presenter = NoticePresenter(cardItem.notice, noticeActionExecutorFactory, startPoint, urlInteractor)

        binding.noticeView.setNotice(cardItem.notice, NoticeListener(presenter, cardItem, this))
    }

    /**
     * Keeps the holder itself rather than its listener, so the adapter listener is looked up when
     * an event fires.
     */
    class NoticeListener(
        private val presenter: NoticePresenter,
        private val cardItem: CardItem,
        private val holder: InlineNoticeViewHolder
    ) : UniNoticeView.Listener {

        override fun onClose() {
            presenter.onClose()
            notifyListener()
        }

        /**
         * The presenter's Boolean is returned unchanged, and UniNoticeView decides what it means.
         */
        override fun onUrlClick(url: String): Boolean = presenter.onUrlClick(url)

        fun notifyListener() {
            // The cast holds because bind only constructs this with a MessageCardItem. Any other
            // CardItem passed here would throw ClassCastException.
            if ((cardItem as MessageCardItem).isRemovable) {
                holder.listener?.onNoticeClick((cardItem).notice)
            }
        }

        override fun onMainButtonClick() {
            // The presenter handles the click before the adapter is told about a removable notice,
            // matching the order in onClose.
            presenter.onMainButtonClick()
            notifyListener()
        }
    }
}
