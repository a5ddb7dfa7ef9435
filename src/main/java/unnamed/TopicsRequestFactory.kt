/*
 * Builds platform GetTopicsRequest objects from GetTopicsRequest2 values: one copies the
 * observation flag across and the other sets only the SDK name.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.annotation.SuppressLint

@SuppressLint("ClassVerificationFailure")
internal object TopicsRequestFactory {

    fun createRequest(request: GetTopicsRequest2): GetTopicsRequest {
        return TopicsRequestBuilderFactory
            .createBuilder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()
    }

    /**
     * setShouldRecordObservation is not called, so the builder's own default applies.
     */
    fun createRequestWithoutObservation(request: GetTopicsRequest2): GetTopicsRequest {
        return TopicsRequestBuilderFactory
            .createBuilder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }
}
