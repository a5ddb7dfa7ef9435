/*
 * Compresses a string with GZIP and returns the compressed bytes as single-line Base64 text.
 */
package unnamed

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream

@Suppress("unused")
object GzipBase64Encoder {
    @Suppress("unused")
    @Throws(IOException::class)
    fun convertForSending(stringToConvert: String): String {
        val resultBaos = ByteArrayOutputStream(stringToConvert.length)

        resultBaos.use {
            GZIPOutputStream(it).use { gzip ->
                gzip.write(stringToConvert.toByteArray())
            }

            // Read only after the GZIP stream has closed, so its trailer is already in the buffer.
            return Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
        }
    }
}
