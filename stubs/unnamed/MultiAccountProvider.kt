// Stand-in for the sign-in kit's multi-account component (its account switching service, not rebuilt):
// the VK accounts signed in to the kit and the switcher between them. No VK account is signed in to the kit
// in this app (see SuperappAuthBridge), so the list is empty and the switcher has no account to offer: it
// shows nothing.
package unnamed

import androidx.fragment.app.FragmentManager
import com.vk.auth.multiaccount.MultiAccountUser
import com.vk.superapp.multiaccount.api.MultiAccountEntryPoint
import com.vk.superapp.multiaccount.api.SwitcherLaunchMode

/** The kit's component of the accounts signed in to it. */
interface MultiAccountProvider {

    fun switcher(): MultiAccountSwitcher

    fun accounts(): MultiAccountList
}

/** The accounts signed in to the kit. */
fun interface MultiAccountList {
    fun users(): List<MultiAccountUser>
}

/** The sheet in which the user switches between the accounts signed in to the kit. */
fun interface MultiAccountSwitcher {
    fun show(fragmentManager: FragmentManager, entryPoint: MultiAccountEntryPoint, launchMode: SwitcherLaunchMode)
}

/** No account is signed in to the kit: none to list, none to switch to. */
object SignedOutMultiAccount : MultiAccountProvider {

    override fun switcher(): MultiAccountSwitcher = MultiAccountSwitcher { _, _, _ -> }

    override fun accounts(): MultiAccountList = MultiAccountList { emptyList() }
}
