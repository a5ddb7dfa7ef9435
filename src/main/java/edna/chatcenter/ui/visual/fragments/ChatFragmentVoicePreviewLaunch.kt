/*
 * Builds a FileDescription for a recorded voice file, with the lowercased voice-message title, the
 * file provider URI and the file length, then sets it as the pending attachment on the main
 * context.
 */
package edna.chatcenter.ui.visual.fragments

import android.content.Context
import edna.chatcenter.core.extensions.withMainContext
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.extensions.safeGetString
import java.io.File
import java.util.Locale

internal suspend fun ChatFragment.addVoiceMessagePreviewLaunch(context: Context, file: File) {
    val fd = FileDescription(
        from = safeGetString(R.string.ecc_message_voice_title).lowercase(Locale.getDefault()),
        fileUri = fileProvider.getUriForFile(context, file),
        size = file.length(),
        timeStamp = System.currentTimeMillis()
    )
    withMainContext {
        setFileDescription(fd)
        // The safe call skips the voice switch when no quote layout holder exists, but the
        // attachment is still set.
        quoteLayoutHolder?.setVoice()
    }
}
