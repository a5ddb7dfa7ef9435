package unnamed

/**
 * Both methods receive the originating call along with its result or its error.
 */
interface ApiCallback<T> {
    fun onFailure(call: ApiCall<T>, t: Throwable)
    fun onResponse(call: ApiCall<T>, response: ApiResponse<T>)
}
