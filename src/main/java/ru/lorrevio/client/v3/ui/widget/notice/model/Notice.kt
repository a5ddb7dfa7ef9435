/*
 * Open base class that stores the type and autoHide values its subclasses pass in.
 */
package ru.lorrevio.client.v3.ui.widget.notice.model

open class Notice(override val type: NoticeType, override val autoHide: Boolean): INotice
