/*
 * Returns the attached images that fileUtils accepts: null when nothing is attached, empty when
 * none pass.
 */
package edna.chatcenter.ui.visual.fragments

import android.net.Uri
import edna.chatcenter.core.main.ContextHolder

class FilteredPhotosJob(
    private val fragment: ChatFragment,
) {
    operator fun invoke(): List<Uri?>? = fragment.mAttachedImages?.filter { uri ->
        fragment.fileUtils.canBeSent(ContextHolder.context, uri)
    }
}
