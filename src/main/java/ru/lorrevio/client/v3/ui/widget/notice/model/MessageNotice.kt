/*
 * Message notice typed MESSAGE with autoHide true; imageRes defaults to Int.MIN_VALUE and imageUrl
 * defaults to null.
 */
package ru.lorrevio.client.v3.ui.widget.notice.model

data class MessageNotice(
    override val title: String,
    override val description: String,
    override val imageRes: Int = Int.MIN_VALUE,
    override val imageUrl: String? = null) : Notice(NoticeType.MESSAGE, true),
    IMessageNotice
