/*
 * Base contract for the notice models: a NoticeType plus an autoHide flag.
 */
package ru.lorrevio.client.v3.ui.widget.notice.model

interface INotice {
    val type: NoticeType
    val autoHide: Boolean
}
