package unnamed

import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealConnection
import okio.Source

/** Encodes HTTP requests and decodes HTTP responses. */
interface HttpExchangeCodec {
  /**
   * Every method except cancel declares IOException, so each step of an exchange can fail on I/O
   * and callers must handle that.
   */
  val connection: RealConnection

  @Throws(IOException::class)
  fun createRequestBody(
    request: Request,
    contentLength: Long,
  ): ByteSink2

  @Throws(IOException::class)
  fun writeRequestHeaders(request: Request)

  @Throws(IOException::class)
  fun flushRequest()

  /** Returns a source for reading the response body. */
  @Throws(IOException::class)
  fun openResponseBody(response: Response): Source

  /** Returns the length of a response body. */
  @Throws(IOException::class)
  fun reportedContentLength(response: Response): Long

  /** Read and return HTTP response headers. */
  @Throws(IOException::class)
  fun readResponseHeaders(expectContinue: Boolean): Response.Builder?

  fun cancel()

  @Throws(IOException::class)
  fun finishRequest()
}
