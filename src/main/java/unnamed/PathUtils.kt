package unnamed

import java.io.File

/** File path helpers. */
object PathUtils {
    /** Joins [first] and the following [parts] with the file separator: combine("a", "b", "c") is "a/b/c". */
    fun combine(first: String, vararg parts: String): String =
        parts.fold(File(first)) { path, part -> File(path, part) }.path
}
