/*
 * Contract that a screen implements to host notices. It is also a NavigationStartPoint. It reports
 * whether it is visible and allowed to display notices, and supplies its lifecycle owner, screen
 * id, an optional action listener and an optional view for inline overlays.
 */
package ru.lorrevio.client.v3.mvp.notice.view

import android.view.View

import androidx.lifecycle.LifecycleOwner

import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor

interface NoticeViewHost : NavigationStartPoint {

    fun isVisibleForUser(): Boolean

    val canDisplayNotices: Boolean

    fun getLifecycleOwner() : LifecycleOwner

    fun getNoticeActionListener(): NoticeActionExecutor.ResultListener?

    fun getScreenId(): ActionId

    val getAllPrevious: Boolean

    /**
     * Provide view for setting notice overlay inside
     */
    fun getInlineContainer(): View?

}
