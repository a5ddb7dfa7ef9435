/*
 * Adapts the platform TopicsManager, obtained from the given context, to the common topics
 * implementation, adding only the conversion of a request into a platform GetTopicsRequest.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon

@SuppressLint("NewApi", "ClassVerificationFailure")
class PrivacySandboxTopicsManager(
    context: Context,
) : TopicsManagerImplCommon(
    TopicsManager.get(context),
) {
    override fun c(request: nw7): GetTopicsRequest {
        return TopicsRequestFactory.createRequest(request)
    }
}
