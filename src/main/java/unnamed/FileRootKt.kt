/*
 * Counts how many leading characters of a path form its root, using the platform separator.
 * isRooted treats any non-zero count as rooted, and a relative path gives 0.
 */
package unnamed

import java.io.File

internal fun getRootLength(path: String): Int {
    val sep = File.separatorChar
    val slash = path.indexOf(sep)
    return if (slash == 0) {
        // With a separator of '/', "//host/share/x" ends its root after the slash that follows
        // share, giving 13. "//host/share" gives its full length of 12, and "//host" alone gives
        // 1.
        if (path.length > 1 && path[1] == sep) {
            val nextSlash = path.indexOf(sep, 2)
            if (nextSlash >= 0) {
                val index = path.indexOf(sep, nextSlash + 1)
                if (index >= 0) index + 1 else path.length
            } else {
                1
            }
        } else {
            1
        }
    } else if (slash > 0 && path[slash - 1] == ':') {
        slash + 1
    } else {
        if (slash == -1 && path.endsWith(':')) {
            path.length
        } else 0
    }
}

fun isRooted(file: File): Boolean = getRootLength(file.path) > 0
