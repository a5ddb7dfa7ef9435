/*
 * Lists the read-only chat message fields that a notice exposes on top of INotice.
 */
package ru.lorrevio.client.v3.ui.widget.notice.model

interface IChatMessageNotice : INotice {
    val name: String
    val online: Boolean
    val photoVerified: Boolean
    val locationLastAccess: String
    val message: String
    val photoUrl: String?
}
