package unnamed

import retrofit2.http.Body
import retrofit2.http.POST

interface EventBatchApi {
    /**
     * Sends the whole batch in one request body; the outcome comes back wrapped in DataResult.
     */
    @POST("event/batch")
    suspend fun postEventBatch(
        @Body request: EventBatchRequest
    ): DataResult<EventBatchResponse>
}
