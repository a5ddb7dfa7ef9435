package unnamed

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Turns server HTML into styled text; flags are HtmlCompat's FROM_HTML_* flags.
 */
object HtmlConverter {
    @JvmStatic
    fun fromHtml(source: String, flags: Int): Spanned = HtmlCompat.fromHtml(source, flags)
}
