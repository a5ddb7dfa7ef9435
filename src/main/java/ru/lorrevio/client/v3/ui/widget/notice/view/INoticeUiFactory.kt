/*
 * Maps a notice type to a layout resource id.
 */
package ru.lorrevio.client.v3.ui.widget.notice.view

import androidx.annotation.LayoutRes
import ru.lorrevio.client.v3.ui.widget.notice.model.NoticeType

interface INoticeUiFactory {
    @LayoutRes
    fun getLayout(type: NoticeType): Int
}
