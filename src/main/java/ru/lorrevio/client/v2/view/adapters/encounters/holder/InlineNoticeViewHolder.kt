/*
 * Binds an inline notice card. On each bind it wraps the item's notice in a new
 * UniNoticeViewListener, built from the constructor's start point, URL interactor and executor
 * factory. It then gives the UniNoticeView a listener that forwards clicks to that object. After
 * the delegate has handled a primary or auxiliary click, the adapter's InlineNoticeListener is
 * also told, but only when the item is draggable. URL clicks go only to the delegate.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.holder

import android.view.View

import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v2.view.adapters.encounters.EncountersCardsAdapter
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.InlineNoticeCardItem
import unnamed.NoticeActionExecutorFactory
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor
import ru.lorrevio.client.v3.ui.notice.UniNoticeView
import ru.lorrevio.client.v3.ui.notice.UniNoticeViewListener

class InlineNoticeViewHolder(rootView: View?, recommendedWidth: Int, recommendedHeight: Int,
                             private val startPoint: NavigationStartPoint,
                             val urlInteractor: UniNoticeUrlInteractor,
                             val noticeActionExecutorFactory: NoticeActionExecutorFactory
)
    : CardViewHolder(rootView, recommendedWidth, recommendedHeight) {

    /**
     * Nullable and read when a click happens; if it is unset, clicks still reach the notice
     * delegate but the adapter is not told.
     */
    var listener: EncountersCardsAdapter.InlineNoticeListener? = null

    override fun bind(obj: ICardItem?, position: Int) {
        if (obj is InlineNoticeCardItem) {
            val uniNoticeViewListener = UniNoticeViewListener(obj.inlineNotice, noticeActionExecutorFactory, startPoint, urlInteractor)

            rootView.findViewById<UniNoticeView>(R.id.notice_view).apply {
                init(obj.inlineNotice, object : UniNoticeView.Listener {
                    // The qualified this selects the holder's listener field rather than any
                    // member with the same name on the surrounding receivers.
                    private fun notifyInlineAction() {
                        if (obj.isDraggable()) {
                            this@InlineNoticeViewHolder.listener?.onInlineAction(obj.inlineNotice)
                        }
                    }

                    override fun onAuxiliaryClick() {
                        uniNoticeViewListener.onAuxiliaryClick()
                        notifyInlineAction()
                    }

                    override fun onPrimaryClick() {
                        uniNoticeViewListener.onPrimaryClick()
                        notifyInlineAction()
                    }

                    override fun onUrlClick(url: String): Boolean {
                        // Passes the delegate's result straight back to the view; the adapter
                        // listener is not notified for URL clicks.
                        return uniNoticeViewListener.onUrlClick(url)
                    }

                })
            }
        }
    }
}
