/*
 * Holds the contents of a chat message notice, always typed CHAT_MESSAGE with autoHide true.
 */
package ru.lorrevio.client.v3.ui.widget.notice.model

data class ChatMessageNotice (
    override val name: String,
    override val online: Boolean,
    override val photoVerified: Boolean,
    override val locationLastAccess: String,
    override val message: String,
    override val photoUrl: String?): Notice(NoticeType.CHAT_MESSAGE, true), IChatMessageNotice
