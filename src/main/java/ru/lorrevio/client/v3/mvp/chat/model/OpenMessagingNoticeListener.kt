/*
 * When a notice loads, marks it as shown through the view model and displays a rebuilt copy
 * through the view model's notice controller, retargeted to open messaging; on failure it logs the
 * requested id.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.Screen

import unnamed.DataCallback
import unnamed.IcuLogger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class OpenMessagingNoticeListener(
    private val noticeId: String,
    private val model: ChatScreenViewModel
) : DataCallback<INotice> {

    override fun onSuccess(data: INotice?) {
        // A null notice is neither marked as shown nor displayed.
        if (data != null) {
            ChatScreenViewModel.markNoticeAsShown(model, data)
            val noticeController = ChatScreenViewModel.noticeControllerOf(model)
            val builder = INotice.Builder(data)
            builder.setTimestamp(0L)
            builder.setTargetScreen(Screen(ActionId.OPEN_MESSAGING))
            noticeController.show(builder.build())
        }
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        // The id comes from the constructor because no notice is available on failure.
        IcuLogger.e(this, "Error while loading notice " + noticeId)
    }
}
