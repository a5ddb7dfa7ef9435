package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.logging.Logger
import okio.Source
import okio.Timeout

/**
 * Logger name is "okio.Okio".
 */
val logger: Logger = Logger.getLogger("okio.Okio")

/**
 * Append mode keeps existing bytes. The file opens immediately, so open errors throw here rather
 * than on first write.
 */
fun appendingFileSink(file: File): ByteSink2 = FileOutputStream(file, true).sink()

/** Returns true if this error has a cause and its message mentions `getsockname failed`. */
internal fun isAndroidGetsocknameError(e: AssertionError): Boolean =
    e.cause != null && e.message?.contains("getsockname failed") == true

fun fileSink(file: File, append: Boolean = false): ByteSink2 =
    FileOutputStream(file, append).sink()

fun Socket.sink(): ByteSink2 {
    // One timeout instance per call, shared by the stream sink and the wrapper around it.
    val timeout: AsyncIoTimeout = SocketAsyncTimeout(this)
    return timeout.sink(OutputStreamSink(getOutputStream(), timeout))
}

/**
 * File reads get Timeout.NONE, while streamSource creates a fresh Timeout for each call.
 */
fun fileSource(file: File): Source = InputStreamSource(FileInputStream(file), Timeout.NONE)

fun Socket.source(): Source {
    val timeout: AsyncIoTimeout = SocketAsyncTimeout(this)
    return timeout.source(InputStreamSource(getInputStream(), timeout))
}

/**
 * Returns a sink that writes to this stream, using a fresh timeout.
 */
fun OutputStream.sink(): ByteSink2 = OutputStreamSink(this, Timeout())

fun streamSource(input: InputStream): Source = InputStreamSource(input, Timeout())
