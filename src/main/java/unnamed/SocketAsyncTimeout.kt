/*
 * On timeout, closes the socket, which makes I/O blocked on it fail. The timeout is reported as a
 * SocketTimeoutException with the original cause attached, when there is one.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/** A timeout that closes [socket] when it elapses. */
internal class SocketAsyncTimeout(private val socket: Socket) : AsyncTimeout() {

  override fun newTimeoutException(cause: IOException?): IOException {
    val ioe = SocketTimeoutException("timeout")
    if (cause != null) {
      ioe.initCause(cause)
    }
    return ioe
  }

  /** Called when the socket times out. */
  override fun timedOut() {
    try {
      socket.close()
    } catch (e: Exception) {
      logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
    } catch (e: AssertionError) {
      // Only an AssertionError recognized by isAndroidGetsocknameError is logged; any other is
      // rethrown.
      if (!e.isAndroidGetsocknameError()) throw e
      logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
    }
  }
}
