package unnamed

import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse

/**
 * Both methods receive the originating call along with its result or its error.
 */
interface ApiCallback<T> {
    fun onFailure(call: ApiCall<T>, t: Throwable)
    fun onResponse(call: ApiCall<T>, response: ApiResponse<T>)
}
