/*
 * Encodes and decodes strings with the same charset z52.b, and exposes ReentrantLock as Lock.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

public fun String.toUtf8Bytes(): ByteArray = toByteArray(charset = z52.b)

internal fun createLock(): Lock = ReentrantLock()

internal typealias Lock = ReentrantLock

public fun ByteArray.decodeToString(): String =
    String(bytes = this, charset = z52.b)
