/*
 * Contract for showing a notice in an activity, with a listener taking a View.
 */
package ru.lorrevio.client.v3.ui.widget.notice.presenter

import android.app.Activity
import android.view.View
import ru.lorrevio.client.v3.ui.widget.notice.model.INotice

/**
 * Интерфейс создания и отображения нотифи поп-апа
 */
interface ShowNoticeStrategy {
    fun show(activity: Activity, notice: INotice, listener: (View) -> Unit)
}
