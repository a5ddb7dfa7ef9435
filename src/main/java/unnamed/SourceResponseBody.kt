/*
 * Adapts an already open BufferedSource into an OkHttp ResponseBody. It reports the given length,
 * and it reports a MediaType derived from the content-type string when one is present, or null
 * otherwise.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

class SourceResponseBody(
    private val contentTypeString:String?,
    private val contentLength:Long,
    private val body: BufferedSource
): ResponseBody() {
    override fun contentLength() = contentLength
    override fun contentType(): MediaType? = if (contentTypeString != null) MediaType.Companion.b(contentTypeString) else null
    override fun source() = body
}
