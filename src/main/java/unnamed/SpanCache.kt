package unnamed

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import androidx.compose.ui.text.a0
import androidx.compose.ui.text.b
import androidx.compose.ui.text.f
import java.util.WeakHashMap

/**
 * The maps have weak keys, so an entry goes once its range object is no longer referenced
 * elsewhere.
 */
internal class SpanCache {

    /**
     *  A cache of ClickableSpans that is keyed by link range.
     */
    internal val annotationSpans = WeakHashMap<b.d<f>, LinkClickableSpan>()

    /**
     *  A cache of URLSpans that is keyed by URL range.
     */
    internal val urlRangeSpans = WeakHashMap<b.d<f.b>, URLSpan>()

    /**
     *  A cache of URLSpans that is keyed by [androidx.compose.ui.text.a0].
     */
    internal val clickableSpans = WeakHashMap<a0, URLSpan>()

    internal fun getClickableSpan(linkRange: b.d<f>): ClickableSpan {
        // Equal keys get the same span back, so repeated calls reuse the span instead of creating
        // a new one.
        return annotationSpans.getOrPut(linkRange) {
            return@getOrPut LinkClickableSpan(
                annotation = linkRange.g()
            )
        }
    }

    internal fun getUrlSpan(urlRange: b.d<f.b>): URLSpan {
        return urlRangeSpans.getOrPut(urlRange) {
            // The span is built from the value read on first request; later calls with an equal
            // key keep that span.
            URLSpan(urlRange.g().e())
        }
    }

    internal fun getUrlAnnotationSpan(urlAnnotation: a0): URLSpan {
        return clickableSpans.getOrPut(urlAnnotation) {
            URLSpan(urlAnnotation.a())
        }
    }
}
