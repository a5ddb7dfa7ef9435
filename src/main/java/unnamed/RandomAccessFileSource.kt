/*
 * Reads a RandomAccessFile at absolute offsets. Each method is synchronized because a read is a
 * seek followed by reads that share the file's single position.
 */
package unnamed

import java.io.IOException
import java.io.RandomAccessFile

internal class RandomAccessFileSource(readWrite: Boolean, private val file: RandomAccessFile): nu6(readWrite) {
    @Throws(IOException::class)
    @Synchronized
    override fun n() {
        file.close()
    }

    @Throws(IOException::class)
    @Synchronized
    override fun p(fileOffset: Long, array: ByteArray, arrayOffset: Int, byteCount: Int): Int {
        file.seek(fileOffset)
        var total = 0
        while(total < byteCount) {
            val read = file.read(array, arrayOffset + total, byteCount - total)
            if(read == -1) {
                // At end of file, a partial read returns the bytes already copied, and only a read
                // that copied nothing returns -1.
                return if(total > 0) total else read
            }
            total += read
        }
        return total
    }

    @Throws(IOException::class)
    @Synchronized
    override fun q(): Long = file.length()
}
