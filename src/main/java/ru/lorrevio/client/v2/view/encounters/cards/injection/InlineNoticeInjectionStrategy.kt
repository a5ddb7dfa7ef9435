/*
 * Keeps a list of pending notices across calls and prepends one notice card per pending notice to
 * every page passed through inject, until that notice is marked shown.
 */
package ru.lorrevio.client.v2.view.encounters.cards.injection

import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.InlineNoticeCardItem
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo

class InlineNoticeInjectionStrategy : CardInjectionStrategy {

    /**
     * Order of addition is kept, and duplicates are allowed, each yielding its own card.
     */
    private val notices = ArrayList<NoticeFormInfo>()

    fun addNotice(inlineNotice: NoticeFormInfo) {
        notices.add(inlineNotice)
    }

    fun markNoticeShown(inlineNotice: NoticeFormInfo) {
        notices.remove(inlineNotice)
    }

    override fun inject(firstItemAbsPosition: Int, items: List<ICardItem>): List<ICardItem> {
        if (notices.isEmpty()) {
            return items
        }
        val newList = ArrayList<ICardItem>()
        newList.addAll(notices.map { notice ->
            InlineNoticeCardItem(notice)
        })
        newList.addAll(items)
        return newList
    }
}
