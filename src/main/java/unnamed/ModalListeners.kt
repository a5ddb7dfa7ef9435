package unnamed

import android.view.View
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.image.VKImageController

/** Hears a click on a sheet's button: -1 positive, -2 negative, -3 more, -4 and -5 the alternates. */
fun interface ModalButtonClickListener {
    fun onClick(which: Int)
}

/** Told once the sheet's dialog is built. */
fun interface BottomSheetListener {
    fun onBottomSheetReady(bottomSheet: ModalBottomSheet)
}

/** Told when a sheet is dismissed. */
fun interface ModalListener {
    fun onDismiss()
}

/** A photo that a sheet shows: loaded from [url] by [imageController]. */
class ModalPhoto(val imageController: VKImageController<View>, val url: String?)
