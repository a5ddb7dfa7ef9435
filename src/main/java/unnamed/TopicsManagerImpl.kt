/*
 * Binds the shared topics manager logic to the platform TopicsManager system service. It supplies
 * the conversions between the library's request and response types and the platform's.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon

/**
 * If getSystemService returns null, the !! makes construction throw NullPointerException.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
class TopicsManagerImpl(context: Context) :
    TopicsManagerImplCommon(context.getSystemService(TopicsManager::class.java)!!) {

    override fun c(request: GetTopicsRequest2): GetTopicsRequest {
        return TopicsRequestFactory.createRequest(request)
    }

    override fun d(response: GetTopicsResponse): GetTopicsResponse2 {
        return TopicsResponseMapper.convert(response)
    }
}
