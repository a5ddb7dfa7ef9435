/*
 * Extends BaseNotice with visibility, expandable and dismissible flags, an optional view, an
 * optional action id and result listener, and LifecycleProvider content.
 */
package unnamed

import android.view.View
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor

interface NoticeItem : BaseNotice {

    fun isVisible(): Boolean

    val isExpandable: Boolean

    val isDismissible: Boolean

    fun getView(): View?

    val actionId : ActionId?

    val actionExecutor : NoticeActionExecutor.ResultListener?

    val content : LifecycleProvider

}
