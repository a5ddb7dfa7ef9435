package unnamed

import android.content.Context
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An icon in a text (the account events' compact promo rows) made from a drawable resource, which
 * the span loads at its own size and puts on the text's baseline.
 */
class ResourceImageSpan(context: Context, @DrawableRes resourceId: Int) :
    ImageSpan(context, resourceId, ALIGN_BASELINE)
