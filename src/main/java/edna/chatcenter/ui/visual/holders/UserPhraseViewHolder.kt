/*
 * Binds a user's message into its chat list row: the highlight is matched against the adapter's
 * highlighted id, the text is shown at the end, and an image file gets a source. The source is
 * picked in order: the picked file, then the stored preview, then a download of the server's small
 * copy, else the error image. The download runs in a coroutine scope owned by the current bind.
 * downloadImagePreview turns the listener-based FileDownloader into a suspend call and stores the
 * new preview's uri on the description and in the database.
 */
package edna.chatcenter.ui.visual.holders

import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.transport.AuthHeadersProvider
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.FileDownloader
import edna.chatcenter.core.utils.FileUtils
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.adapters.ChatAdapter
import edna.chatcenter.ui.visual.imageLoading.ImageLoader
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The chat list's holder of the user's message: its text and, for an image file, the image (the
 * picked file, else its stored preview, else a preview downloaded from the server).
 */
class UserPhraseViewHolder(parent: ViewGroup) : BaseHolder(
    parent,
    LayoutInflater.from(parent.context).inflate(R.layout.ecc_item_user_phrase, parent, false)
) {
    override val isIncomingMessage: Boolean = false

    /**
     * Created on first use; in this holder that is inside the listener of a finished preview
     * download.
     */
    val database: DatabaseHolder by lazy { DatabaseHolderInjector() }

    /** The path of the image that the holder shows, null while none is loaded. */
    var loadedImagePath: String? = null

    val imageLayout: FrameLayout = itemView.findViewById(R.id.imageLayout)
    val errorImage: ImageView = itemView.findViewById(R.id.errorImage)
    private val image: ImageView = itemView.findViewById(R.id.image)
    private val phraseText: TextView = itemView.findViewById(R.id.text)

    /**
     * Holds the coroutines of the current bind only; each onBind replaces it.
     */
    private var bindScope: CoroutineScope? = null

    fun onBind(userPhrase: UserPhrase) {
        resolveBindFlows()
        // Cancelling the previous scope stops a preview download coroutine started for the row's
        // earlier message; the SupervisorJob keeps one failed child from cancelling the rest.
        bindScope?.cancel()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        bindScope = scope
        // A message without an id is never highlighted, even while the highlighted id is also
        // null.
        val isHighlighted = userPhrase.id != null && userPhrase.id == ChatAdapter.highlightedIdFlow.value
        // The view's activated state is touched only when the highlight changes.
        if (isHighlighted != isCurrentMessageHighlighted) changeHighlighting(isHighlighted)

        phraseText.gravity = Gravity.END
        phraseText.text = userPhrase.phraseText
        // Null or empty text hides the view, as for a message that carries only an image.
        phraseText.visibility = if (userPhrase.phraseText.isNullOrEmpty()) View.GONE else View.VISIBLE

        val fileUtils = LocatorContext.locator.resolveInstance(FileUtils::class).instance as FileUtils
        // Only the first file counts: if it is a document, no image shows even when a later file
        // is an image.
        val description = userPhrase.files?.firstOrNull()?.takeIf { fileUtils.isImage(it) }
        if (description == null) {
            // Cleared so that a row reused from an image message does not keep the old path.
            loadedImagePath = null
            imageLayout.visibility = View.GONE
            return
        }
        imageLayout.visibility = View.VISIBLE
        // Resets an error state left by an earlier bind before the new load; the path stays null
        // on the error branch.
        hideErrorImage(imageLayout, errorImage)
        loadedImagePath = null
        val fileUri = description.fileUri
        val previewUri = description.imagePreviewUri
        // The branch order is the priority: a description with both a file uri and a preview uri
        // loads the file uri.
        when {
            fileUri != null -> loadImage(fileUri.toString())
            previewUri != null -> loadImage(previewUri.toString()) {
                // A stored preview that can't be shown is dropped, so that the next bind fetches it anew.
                clearImagePreview(previewUri, description, this)
            }
            // Launched in the bind scope, so the next bind of this row cancels it.
            description.downloadPath != null -> scope.launch { showDownloadedImagePreview(this@UserPhraseViewHolder, description) }
            else -> showErrorImage(imageLayout, errorImage)
        }
    }

    /** Loads [path] into the image; on failure runs [onImageLoaderError] and shows the error image. */
    fun loadImage(path: String, onImageLoaderError: () -> Unit = LoadImageNoOp) {
        // Set before the request, so it names the requested path even when the load later fails.
        loadedImagePath = path
        val pathRef = Ref.ObjectRef<String>().apply { element = path }
        ImageLoader.imageLoader
            .autoRotateWithExif(true)
            .load(path)
            .scales(ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.CENTER_CROP)
            .errorDrawableResourceId(boundFlows.imageFlow.imagePlaceholderResId)
            .callback(LoadImageCallback(pathRef, this, onImageLoaderError))
            .into(image)
    }

    /** Downloads the small copy of [description]'s image; null when it can't be had. */
    suspend fun downloadImagePreview(description: FileDescription): File? {
        val fileUtils = LocatorContext.locator.resolveInstance(FileUtils::class).instance as FileUtils
        // Without a small-image url the method returns null and downloads nothing.
        val url = fileUtils.toSmallImageUrl(description.downloadPath) ?: return null
        val authHeadersProvider =
            LocatorContext.locator.resolveInstance(AuthHeadersProvider::class).instance as AuthHeadersProvider
        // The downloader gets the application context rather than the view's.
        val context = itemView.context.applicationContext
        // The download runs on the IO dispatcher; the coroutine stays suspended until a handler
        // resumes the continuation, and cancelling the caller cancels that wait.
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val onSuccess = DownloadImagePreviewSuccessHandler(continuation)
                val onError = DownloadImagePreviewErrorHandler(continuation)
                FileDownloader(
                    url,
                    fileUtils.generatePreviewFileName(description),
                    context,
                    object : FileDownloader.DownloadListener {
                        override fun onComplete(file: File) {
                            // The uri is saved before resuming, so that a later bind of the same
                            // description takes the preview branch of onBind instead of
                            // downloading again.
                            description.imagePreviewUri = Uri.fromFile(file)
                            database.updateFileDescription(description)
                            onSuccess(file)
                        }

                        // The exception, which can be null, goes to the error handler.
                        override fun onFileDownloadError(e: Exception?) = onError(e)
                    },
                    authHeadersProvider
                ).download()
            }
        }
    }

    fun showErrorImage(imageLayout: View, errorImage: View) {
        imageLayout.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the image's space in the layout under the error image.
        image.visibility = View.INVISIBLE
        // The placeholder is set only when the theme gives one and the view is an ImageView.
        boundFlows.imageFlow.imagePlaceholderResId?.let { (errorImage as? ImageView)?.setImageResource(it) }
        errorImage.visibility = View.VISIBLE
    }

    /**
     * Undoes showErrorImage: the image shows again and the error image leaves the layout.
     */
    fun hideErrorImage(imageLayout: View, errorImage: View) {
        imageLayout.visibility = View.VISIBLE
        errorImage.visibility = View.GONE
        image.visibility = View.VISIBLE
    }
}
