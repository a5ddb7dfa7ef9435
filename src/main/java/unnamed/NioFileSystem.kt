package unnamed

import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

internal open class NioFileSystem : me9() {

    @Throws(IOException::class)
    override fun b(path: afc): ru6? = readMetadataOrNull(path.p())

    /**
     * Uses the Java NIO API to query metadata without following symbolic links.
     *
     * Returns null when the attributes cannot be read.
     */
    @Throws(IOException::class)
    private fun readMetadataOrNull(nioPath: Path): ru6? {
        // Note: Don't throw whenever the path does not exist anymore,
        // but rather communicate that to the caller.
        val attributes = try {
            // NOFOLLOW_LINKS describes the link itself, so isSymbolicLink below can be true.
            Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
        } catch (e: FileSystemException) {
            // A missing path raises a FileSystemException subclass and ends up here. Other
            // IOExceptions still propagate.
            return null
        }
        val symlinkTarget = when {
            // This can still throw if the link changes between the two calls.
            attributes.isSymbolicLink -> Files.readSymbolicLink(nioPath)
            else -> null
        }
        val createdAt = attributes.creationTime()
        val lastModifiedAt = attributes.lastModifiedTime()
        val lastAccessedAt = attributes.lastAccessTime()

        return ru6(
            attributes.isRegularFile,
            attributes.isDirectory,
            symlinkTarget?.let { afc.f(it) },
            attributes.size(),
            createdAt?.toEpochMillisOrNull(),
            lastModifiedAt?.toEpochMillisOrNull(),
            lastAccessedAt?.toEpochMillisOrNull(),
        )
    }

    /**
     * A zero time is treated as unknown and becomes null.
     */
    private fun FileTime.toEpochMillisOrNull() = toMillis().takeIf { it != 0L }

    override fun toString(): String = "NioSystemFileSystem"
}
