/*
 * Answers metadata queries and opens read-only file handles by calling java.io.File and
 * RandomAccessFile directly.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile

/**
 * FileSystem implementation which passes through common file system operations to the JVM.
 */
open class JvmSystemFileSystem : FileSystem() {
    @Throws(IOException::class)
    override fun metadataOrNull(path: Path): FileMetadata? {
        val jvmFile = path.toFile()
        val isRegularFile = jvmFile.isFile
        val isDirectory = jvmFile.isDirectory
        val lastModifiedAtMillis = jvmFile.lastModified()
        val size = jvmFile.length()

        // java.io.File reports false, false, 0 and 0 for a missing path. Because &&
        // short-circuits, exists() is called only when all four of those probes come back empty.
        if (!isRegularFile && !isDirectory && lastModifiedAtMillis == 0L && size == 0L && !jvmFile.exists()) {
            return null
        }

        // The three null arguments are metadata fields that this file system does not fill in.
        return FileMetadata(
            isRegularFile,
            isDirectory,
            null,
            size,
            null,
            lastModifiedAtMillis,
            null,
        )
    }

    /**
     * The file is opened in mode "r". A missing or unreadable file makes RandomAccessFile throw
     * FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    override fun source(file: Path): FileHandle = RandomAccessFileSource(
        false,
        RandomAccessFile(file.toFile(), "r"),
    )

    override fun toString() = "JvmSystemFileSystem"
}
