package edna.chatcenter.ui.visual.holders

import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Обработчик успешно завершенного скачивания превью изображения
 * @param continuation врапнутый набор из корутины и ее contex
 */
class DownloadImagePreviewSuccessHandler(private val continuation: CancellableContinuation<File?>) :
    (File) -> Unit {
    override fun invoke(previewFile: File) {
        // Resuming an already resumed continuation throws, and a cancelled one no longer waits, so
        // only an active one is resumed.
        if (continuation.isActive) {
            continuation.resume(previewFile)
        }
    }
}
