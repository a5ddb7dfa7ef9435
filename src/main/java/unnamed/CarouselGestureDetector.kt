package unnamed

import android.content.Context
import android.view.GestureDetector

/**
 * The gesture detector of CarouselPhotoView: taps and flings on the photo pager go to the view,
 * which is its own listener.
 */
class CarouselGestureDetector(
    context: Context,
    listener: GestureDetector.OnGestureListener
) : GestureDetector(context, listener)
