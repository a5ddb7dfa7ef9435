package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.imageLoading.ImageLoader

/** Told when the quote's image could not be shown; the quote row then shows the placeholder. */
class QuoteImageCallback(private val fragment: ChatFragment) : ImageLoader.ImageLoaderCallback {
    override fun onImageLoadError() {
        LoggerEdna.error("The quote's image could not be shown: ${fragment.fileDescription.value?.fileUri}")
    }
}
