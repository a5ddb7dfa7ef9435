package unnamed

import android.view.View
import com.vk.core.ui.image.VKImageController

/** An image to load: the [url] and the [controller] whose view shows it. */
class ImageRequest(val controller: VKImageController<View>, val url: String?)
