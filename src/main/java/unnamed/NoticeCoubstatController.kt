/*
 * Sends click and view statistics for a notice through ApiCalls, but only while the account has an
 * authorized profile. Both methods follow the same path. The caller's callback, or a default one
 * that only logs, is passed to executeCall along with the request. The request carries a
 * ConfigurableCallback that turns a response into onSuccess with a fixed message and an error into
 * onError. The two methods differ only in which ApiCalls request they make.
 */
package unnamed

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import ru.lorrevio.client.v3.domain.controller.ApiCallController
import javax.inject.Inject

class NoticeCoubstatController @Inject constructor(
    private val networkManager: ApiCalls,
    private val accountGateway: AccountGateway
): ApiCallController(), NoticeStatisticsSender {

    override fun sendUniNoticeClickStatistics(noticeId: String?, callback: StringResultCallback?) {
        // Without an authorized profile nothing is sent, and a given callback is never called.
        if (!accountGateway.hasAuthorizedProfile()) {
            return
        }

        // When no callback is given, the outcome reaches only the debug and verbose logs.
        val resultCallback = callback ?: object : StringResultCallback {

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                logDebug("Can not send coubstat event for notice $noticeId")
            }

            override fun onSuccess(successMessage: String) {
                logVerbose("Coubstat event for notice $noticeId was successfully sent")
            }

        }
        // Adapts the RetrofitResponseApi6 result to the string callback; the response contents are
        // not read.
        val apiCallback = object : ConfigurableCallback<RetrofitResponseApi6, StringResultCallback>() {

            override fun deliverResponse(responseData: RetrofitResponseApi6,
                                         callback: StringResultCallback) {
                callback.onSuccess("Notice $noticeId successfully get")
            }

            override fun deliverError(processErrorInfo: ProcessErrorInfo,
                                      callback: StringResultCallback) {
                callback.onError(processErrorInfo)
            }

            // The target callback comes from resolveCallback on this object, not from
            // resultCallback directly.
            override val callback: StringResultCallback get() {
                return resolveCallback<StringResultCallback>(this) as StringResultCallback
            }

        }
        // The status code policy is set before executeCall starts the request.
        apiCallback.statusCode = IgnorePolicies.pass()
        // executeCall receives both the request and the callback that the results are delivered
        // to.
        executeCall(networkManager.sendUniNoticeClick(noticeId, apiCallback), resultCallback)
    }

    override fun sendUniNoticeViewStatistics(noticeId: String?, callback: StringResultCallback?) {
        // As with clicks, without an authorized profile nothing is sent and no callback comes.
        if (!accountGateway.hasAuthorizedProfile()) {
            return
        }
        val resultCallback = callback ?: object : StringResultCallback {

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                logDebug("Can not send coubstat event for notice $noticeId")
            }

            override fun onSuccess(successMessage: String) {
                logVerbose("Coubstat event for notice $noticeId was successfully sent")
            }

        }
        // This is the same adapter as for clicks, and the success text names only the notice id.
        val apiCallback = object : ConfigurableCallback<RetrofitResponseApi6, StringResultCallback>() {

            override fun deliverResponse(responseData: RetrofitResponseApi6,
                                         callback: StringResultCallback) {
                callback.onSuccess("Notice $noticeId successfully get")
            }

            override fun deliverError(processErrorInfo: ProcessErrorInfo,
                                      callback: StringResultCallback) {
                callback.onError(processErrorInfo)
            }

            override val callback: StringResultCallback get() {
                return resolveCallback<StringResultCallback>(this) as StringResultCallback
            }

        }
        apiCallback.statusCode = IgnorePolicies.pass()
        executeCall(networkManager.sendUniNoticeView(noticeId, apiCallback), resultCallback)
    }

}
