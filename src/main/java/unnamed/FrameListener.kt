package unnamed

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface FrameListener {
  /**
   * Handles the request headers of the stream [streamId].
   */
  fun onHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

  /**
   * Handles the response headers of the stream [streamId].
   */
  fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean

  /**
   * Handles [byteCount] bytes of data of the stream [streamId]; the implementation consumes them
   * from [source].
   */
  @Throws(IOException::class)
  fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean

  /** Handles the reset of the stream [streamId] with [errorCode]. */
  fun onRstStream(streamId: Int, errorCode: ErrorCode)

  companion object {
    /** Listener that accepts everything and skips the data. */
    @JvmField
    val NONE: FrameListener = NoOpFrameListener()

    // It holds no state, so one shared instance serves every caller.
    private class NoOpFrameListener : FrameListener {
      override fun onHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
        return true
      }

      override fun onResponseHeaders(
        streamId: Int,
        responseHeaders: List<Header>,
        last: Boolean
      ): Boolean {
        return true
      }

      override fun onData(
        streamId: Int,
        source: BufferedSource,
        byteCount: Int,
        last: Boolean
      ): Boolean {
        // Skips exactly byteCount bytes, consuming them as the contract requires, so the next read
        // starts after this data.
        source.skip(byteCount.toLong())
        return true
      }

      // Resets are ignored.
      override fun onRstStream(streamId: Int, errorCode: ErrorCode) {
      }
    }
  }
}
