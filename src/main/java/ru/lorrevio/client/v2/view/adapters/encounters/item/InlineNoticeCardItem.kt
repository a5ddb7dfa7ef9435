/*
 * Card with type code 6 wrapping a notice form; it can be swiped only when that notice is not
 * blocking.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.item

import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo

class InlineNoticeCardItem(val inlineNotice: NoticeFormInfo): CardItem() {

    override fun isDraggable(): Boolean {
        return !inlineNotice.blocking
    }

    override fun getType(): Int {
        return 6
    }


}
