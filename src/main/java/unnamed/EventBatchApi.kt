package unnamed

import retrofit2.http.Body as BodyParam
import retrofit2.http.POST as PostRequest
import unnamed.DataResult as ApiResult

interface EventBatchApi {
    /**
     * Sends the whole batch in one request body; the outcome comes back wrapped in ApiResult.
     */
    @PostRequest("event/batch")
    suspend fun postEventBatch(
        @BodyParam request: EventBatchRequest
    ): ApiResult<EventBatchResponse>
}
