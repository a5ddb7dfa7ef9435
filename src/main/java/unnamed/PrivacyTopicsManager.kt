/*
 * Plugs the platform TopicsManager taken from the context into the shared topics implementation
 * and supplies its two conversions: the request into the platform type and the platform response
 * back out.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon

@SuppressLint("NewApi", "ClassVerificationFailure")
internal class PrivacyTopicsManager(context: Context) :
    TopicsManagerImplCommon(TopicsManager.get(context)) {

    override fun c(request: GetTopicsRequest2): GetTopicsRequest {
        return TopicsRequestConverter.convert(request)
    }

    override fun d(response: GetTopicsResponse): TopicsResponse {
        return TopicsResponseConverter.convert(response)
    }
}
