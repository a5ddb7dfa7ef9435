package ru.lorrevio.client.v3.mvp.notice.model

import androidx.lifecycle.LiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.navigation.NavigationStartPoint

interface INoticeContainerViewModel {

    /**
     * Check if current notice is blocking and it's required to show it for user and wait result
     */
    fun isBlocking(): Boolean

    /**
     * LiveData which notifies status of user's action loading(not integration)
     */
    fun getActionLoadingState(): LiveData<LoadingState>

    /**
     * Executes action for notification
     */
    fun executeMain()

    /**
     * Executes backward action for notification
     */
    fun executeRollback()

    /**
     * Executes auxiliary action for notification
     */
    fun executeAux()

    /**
     * Signals to Activity or Fragment, what should be closed with selected result
     */
    fun getFinishScreen(): LiveData<ActionResult>

    /**
     * Logout user from account
     */
    fun logout(startPoint: NavigationStartPoint)

    /**
     * Resets data and view of current viewModel
     */
    fun reset()

    /**
     * Supplies the notice data this view model acts on.
     */
    fun setParams(noticeFormInfo: NoticeFormInfo)

    /**
     * Null when no notice id is set.
     */
    fun getNoticeId(): String?

    /**
     * Processes an internal URL
     * @return true was url processed or false otherwise
     */
    fun processUniNoticeUrl(startPoint: NavigationStartPoint, url: String): Boolean

    /**
     * Only success is required. A result may carry no notice or action id.
     */
    data class ActionResult(
            val noticeId: String? = null,
            val actionId: Int? = null,
            val success: Boolean
    )
}
