/*
 * Holds one shared mapping from each notice type to its layout. Because the when has no else
 * branch, a new NoticeType will not compile until it is mapped here.
 */
package ru.lorrevio.client.v3.ui.widget.notice.view

import androidx.annotation.LayoutRes
import javax.inject.Inject
import javax.inject.Singleton
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.widget.notice.model.NoticeType

@Singleton
class NoticeUiFactory @Inject
constructor() : INoticeUiFactory {

    @LayoutRes
    override fun getLayout(type: NoticeType): Int {
        return when (type) {
            NoticeType.MESSAGE -> R.layout.notice_message
            NoticeType.CHAT_MESSAGE -> R.layout.notice_chat_message
            NoticeType.INCOMING_CALL -> R.layout.notice_incoming_call
        }
    }
}
