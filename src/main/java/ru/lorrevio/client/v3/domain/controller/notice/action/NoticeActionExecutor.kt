package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.v2.network.api.data.notice.Action

interface NoticeActionExecutor {

    enum class ActionType {
        MAIN,
        AUXILIARY,
        ROLLBACK
    }

    /**
     * The default rollback reports PROCESSED without doing any work. DONE follows completed work,
     * as in the encounters rollback.
     */
    enum class ActionResult {
        FAILED,
        PROCESSED,
        DONE
    }

    /**
     * noticeId is passed through unchanged and may be null.
     */
    data class ActionResultInfo(
        val noticeId: String?,
        val action: Action,
        val result: ActionResult
    )

    interface ResultListener {
        fun onResult(result: ActionResultInfo)
    }

    /**
     * Execute defined action of notice
     * @param actionType action type from [ActionType]
     * @param resultListener result of execution [ResultListener]
     */
    fun execute(
        actionType: ActionType = ActionType.MAIN,
        resultListener: ResultListener? = null
    )
}
