package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.imageLoading.ImageLoader
import kotlin.jvm.internal.Ref

/**
 * Колбэк при провале загрузки файла изображения
 * @param path ссылка на путь загрузки изображения
 * @param holder фрагмент отображающий изображение чата
 */
class LoadImageCallback(
    private val path: Ref.ObjectRef<String>,
    private val holder: UserPhraseViewHolder,
    private val onImageLoaderError: () -> Unit
) : ImageLoader.ImageLoaderCallback {
    override fun onImageLoadError() {
        LoggerEdna.error("Ошибка при показе изображения от пользователя: ${path.element}")
        // Cleared so the failed path is no longer counted as the loaded image.
        holder.loadedImagePath = null

        // Caller-supplied action, such as LoadImageNoOp, runs before the error image is shown.
        onImageLoaderError()

        holder.showErrorImage(holder.imageLayout, holder.errorImage)
    }
}
