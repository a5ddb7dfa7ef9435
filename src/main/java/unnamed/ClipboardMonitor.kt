package unnamed

class ClipboardMonitor(private val clipboard: PlatformClipboard) {

    /** Any usable content on primary clip */
    var hasClip = false
        private set

    /** Whether the primary clip has a text MIME type */
    var hasText = false
        private set

    suspend fun refresh() {
        hasClip = clipboard.clipboardManager.hasPrimaryClip()
        // hasText is always false when hasClip is false. A null clip description also yields
        // false.
        hasText = hasClip && clipboard.clipboardManager.primaryClipDescription?.hasMimeType("text/*") ?: false
    }
}
