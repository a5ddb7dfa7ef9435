package unnamed

import android.content.ClipboardManager
import android.content.Context

/** Reads the text on the clipboard, where a code copied from a message waits to be pasted into the code cells. */
class OtpClipboardManager(context: Context) {

    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /** The clipboard's text, or null when it holds none. */
    fun getText(): String? {
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).text?.toString()
    }
}
