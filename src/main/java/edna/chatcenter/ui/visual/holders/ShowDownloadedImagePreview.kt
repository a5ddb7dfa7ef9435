package edna.chatcenter.ui.visual.holders

import androidx.core.net.toUri
import edna.chatcenter.core.models.FileDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Скачивает превью изображения и, если корутина еще активна, показывает его в элементе чата
 * @param holder фрагмент отображающий изображение чата
 * @param description фрагмент сообщения с файлом
 */
suspend fun CoroutineScope.showDownloadedImagePreview(
    holder: UserPhraseViewHolder,
    description: FileDescription
) {
    val imageFile = holder.downloadImagePreview(description)
    // The scope may be cancelled during the download; then the holder is left untouched.
    if (isActive) {
        // Without a downloaded file the error image is shown, as after a failed load.
        if (imageFile == null) return holder.showErrorImage(holder.imageLayout, holder.errorImage)
        holder.hideErrorImage(holder.imageLayout, holder.errorImage)
        imageFile.toUri().toString().let(holder::loadImage)
    }
}
