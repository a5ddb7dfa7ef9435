// Stand-in for the sign-in kit's handling of a silent sign-in's errors (VK ID / the VK SDK's auth library:
// its own flows with VK's servers for such errors, a sign-in service that no registry serves and that is not
// rebuilt): it handles no error, so each goes back to its caller as unhandled.
package unnamed

import androidx.fragment.app.FragmentActivity
import com.vk.auth.main.VkAuthMetaInfo

class SilentAuthErrorHandler(
    private val activity: FragmentActivity,
    private val onHandled: () -> Unit,
) {

    /** Whether [error] was handled; handles none. */
    fun handleError(
        error: Throwable,
        authMetaInfo: VkAuthMetaInfo,
        onSuccess: () -> Unit,
        onFail: () -> Unit,
        retry: () -> Unit,
    ): Boolean = false
}
