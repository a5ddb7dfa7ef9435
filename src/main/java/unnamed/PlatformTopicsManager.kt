/*
 * Binds the shared Topics manager logic to the platform TopicsManager system service, and converts
 * each library GetTopicsRequest into the platform request type through TopicsRequestFactory.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon

/** Platform implementation of AdServices Topics API */
@SuppressLint("NewApi", "ClassVerificationFailure")
class PlatformTopicsManager(context: Context) :
    TopicsManagerImplCommon(context.getSystemService(TopicsManager::class.java)) {

    override fun c(request: androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest): GetTopicsRequest =
        TopicsRequestFactory.createRequest(request)
}
