// Stand-in for the sign-in kit's router of the password check (it opens the kit's own screens: the
// account's passport page, the restore flow and the check's success screen; the sign-in kit is not
// rebuilt and those screens are absent). The restore flow goes to the router of the sign-in flow that
// the screen host set on AuthLib; the passport page and the success screen have no screen in this app,
// so nothing opens for them.
package unnamed

import android.content.Context
import com.vk.auth.main.AuthLib
import com.vk.auth.restore.RestoreReason
import com.vk.auth.validation.VkPassportRouterInfo

class PasswordCheckRouter(private val context: Context) {

    fun openPassport(info: VkPassportRouterInfo) = Unit

    fun openRestore(reason: RestoreReason) {
        AuthLib.getRouter().openRestore(reason)
    }

    fun openSuccess(satToken: String?, isFullscreenFlow: Boolean, maskedPhone: String, passwordChecked: Boolean) = Unit
}
