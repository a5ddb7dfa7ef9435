/*
 * Handles the server reply to the push-open report sent by sendNotificationTapStat. Success and
 * failure are only logged under PushNotificationManager's tag, and the success entry includes
 * pushStatData.
 */
package unnamed

import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

class PushStatCallback(private val pushStatData: String) : BaseApiRequest<RetrofitResponseApi6>() {
    public override fun onResponse(responseData: RetrofitResponseApi6?) {
        logVerboseGroup(this, PushNotificationManager.TAG, "Notification tap action was sent to server. Push stat data = $pushStatData")
    }

    public override fun onError(error: ApiError) {
        logDebugGroup(this, PushNotificationManager.TAG, "Error sending notification tap action to server")
    }
}
