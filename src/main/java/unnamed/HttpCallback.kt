/*
 * Receives one call's outcome: an IOException failure, or a Response whose handling may throw
 * IOException.
 */
package unnamed

import okhttp3.Response
import java.io.IOException

interface HttpCallback {
    fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    fun onResponse(call: Call, response: Response)
}
