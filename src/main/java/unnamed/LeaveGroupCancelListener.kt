package unnamed

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

/** The leave-group dialog's cancel button: the user did not leave, which the mini app is told. */
internal class LeaveGroupCancelListener(private val command: JsVkBrowserBaseCommand) : () -> Unit {
    override fun invoke() {
        command.getBridge()?.sendEventFailed(JsApiMethodType.LEAVE_GROUP, VkAppsErrors.Client.USER_DENIED)
    }
}
