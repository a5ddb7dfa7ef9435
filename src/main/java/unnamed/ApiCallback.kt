/*
 * Callback pair for a Retrofit call: onFailure receives the throwable, and onResponse receives the
 * Response.
 */
package unnamed

import retrofit2.Call
import retrofit2.Response

interface ApiCallback<T> {
    fun onFailure(call: Call<T>, t: Throwable)
    fun onResponse(call: Call<T>, response: Response<T>)
}
