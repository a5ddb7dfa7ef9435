package edna.chatcenter.ui.visual.holders

import android.net.Uri
import androidx.core.net.toFile
import edna.chatcenter.core.models.FileDescription

/**
 * Удаляем файл локального прервью фото, удаляет ссылку превью из бд и ставит ссылку на null в FileDescription
 * @param imagePreviewUri Путь к файлу превью
 * @param description фрагмент сообщения с файлом
 * @param holder фрагмент отображающий изображение чата
 */
fun clearImagePreview(
    imagePreviewUri: Uri,
    description: FileDescription,
    holder: UserPhraseViewHolder
) {
    // toFile accepts only a file-scheme Uri and throws otherwise; a missing file is skipped.
    imagePreviewUri.toFile().let { if (it.exists()) it.delete() }
    description.imagePreviewUri = null
    // Saves the nulled link so the deleted preview is not referenced again.
    holder.database.updateFileDescription(description)
}
