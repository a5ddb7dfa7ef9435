package unnamed

import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.DataResult as ApiResult

interface EventBatchApi {
    /**
     * Sends the whole batch in one request body; the outcome comes back wrapped in ApiResult.
     */
    @POST("event/batch")
    suspend fun postEventBatch(
        @Body request: EventBatchRequest
    ): ApiResult<EventBatchResponse>
}
