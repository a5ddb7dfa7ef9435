/*
 * Lists the title, text and image fields that a message notice exposes.
 */
package ru.lorrevio.client.v3.ui.widget.notice.model

interface IMessageNotice : INotice {
    val title: String
    val description: String
    val imageRes: Int
    val imageUrl: String?
}
