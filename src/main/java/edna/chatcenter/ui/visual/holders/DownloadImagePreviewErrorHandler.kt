package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Обработчик ошибки скачивания превью изображения
 * @param continuation врапнутый набор из корутины и ее contex
 */
class DownloadImagePreviewErrorHandler(private val continuation: CancellableContinuation<File?>) :
    (Exception?) -> Unit {
    override fun invoke(it: Exception?) {
        LoggerEdna.error("Ошибка загрузки файла в UserPhraseViewHolder", it)
        // Only a non-null exception is forwarded to the client flow; null is only logged.
        it?.let(::postExceptionToClientFlow)
        if (continuation.isActive) {
            // Resumes with null so the waiting caller gets "no preview" instead of an exception.
            continuation.resume(null)
        }
    }

}
