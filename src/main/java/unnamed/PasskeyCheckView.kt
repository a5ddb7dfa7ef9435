package unnamed

import com.vk.auth.passkey.PasskeyCheckState

/** The passkey screen as its presenter drives it. */
interface PasskeyCheckView {

    fun showMethodSelectorView()

    fun showProgress(show: Boolean)

    fun updateContent(state: PasskeyCheckState)
}
