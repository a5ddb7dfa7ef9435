package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.ResourceFont
import androidx.core.content.res.ResourcesCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads a [Typeface] for a [ResourceFont] in the given [Context].
 */
object FontLoader2 {
    /**
     * Synchronously loads the given font's file from disk and blocks until completion.
     */
    fun loadTypefaceSync(font: ResourceFont, context: Context): Typeface {
        // The !! turns a null result into an exception instead of a null Typeface.
        return ResourcesCompat.getFont(context, font.resId)!!
    }

    /**
     * Loads the given font asynchronously and suspends until it is retrieved.
     */
    suspend fun awaitTypeface(font: ResourceFont, context: Context): Typeface =
        suspendCancellableCoroutine { continuation ->
            val callback = object : ResourcesCompat.FontCallback() {
                override fun onFontRetrievalFailed(reason: Int) {
                    val exception = IllegalStateException(
                        "Unable to load font $font " +
                                "(reason=$reason)"
                    )
                    // On failure the continuation is cancelled with an exception naming the font
                    // and the reason code.
                    continuation.cancel(exception)
                }

                override fun onFontRetrieved(typeface: Typeface) {
                    continuation.resume(typeface)
                }
            }
            // A null handler means the callbacks are delivered on the UI thread.
            ResourcesCompat.getFont(
                context,
                font.resId,
                callback,
                null
            )
        }
}
