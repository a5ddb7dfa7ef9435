package unnamed

import java.io.File

object FileDescriptions {
    /**
     * Builds a message from a file, an optional other file and an optional reason.
     *
     * @param file The file the message starts with
     * @param target Optional other file, appended after " -> "
     * @param error Optional reason, appended after ": "
     * @return The formatted message
     */
    @JvmStatic
    fun describeFileMove(file: File, target: File?, error: String?): String {
        // target and error may each be null on their own; null parts are left out.
        return formatFileOperation(file, target, error)
    }

    private fun formatFileOperation(source: File, target: File?, message: String?): String {
        // File "a", target "b" and error "denied" give "a -> b: denied"; with both null it is just
        // "a".
        val description = StringBuilder(source.toString())

        if (target != null) {
            description.append(" -> $target")
        }

        if (message != null) {
            description.append(": $message")
        }

        return description.toString()
    }
}
