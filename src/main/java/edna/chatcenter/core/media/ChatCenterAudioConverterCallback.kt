package edna.chatcenter.core.media

import java.io.File

/** Receives the WAV file that ChatCenterAudioConverter made. */
interface ChatCenterAudioConverterCallback {
    fun acceptConvertedFile(file: File)
}
