/*
 * Card for an inline notice, draggable only while that notice is not blocking.
 */
package ru.lorrevio.client.v3.ui.encounters.adapter.item

import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo

class InlineNoticeCardItem(
    val inlineNotice: NoticeFormInfo
) : CardItem() {
    override val isDraggable: Boolean
        get() = inlineNotice.isBlocking.not()
}
