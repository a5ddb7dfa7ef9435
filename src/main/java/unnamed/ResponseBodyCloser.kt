/*
 * Converter that discards a response body by closing it and always returns null. A null body is
 * skipped.
 */
package unnamed

import okhttp3.ResponseBody

internal class ResponseBodyCloser : Converter<ResponseBody?, Void?> {
    override fun convert(responseBody: ResponseBody?): Void? {
        responseBody?.close()
        return null
    }
}
