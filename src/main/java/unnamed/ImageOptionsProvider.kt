package unnamed

import android.content.Context
import com.vk.core.ui.image.VKImageController

/** How the sign-in screens show an account's avatar: cropped to a circle. */
object ImageOptionsProvider {
    fun create(context: Context): VKImageController.ImageParams = VKImageController.ImageParams(isCircle = true)
}
