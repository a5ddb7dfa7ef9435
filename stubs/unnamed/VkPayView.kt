// Stand-in for the kit's VK Pay screen contract (VK Pay is a payment service, not rebuilt): what the VK Pay
// presenter asks of its screen.
package unnamed

import android.content.Intent

interface VkPayView {
    /** Lets the user pick a contact; the pick is answered to the page. */
    fun openContacts()

    fun requestContactsPermission(action: (() -> Unit)?)

    /** Hands [result] to the screen's caller and closes the screen. */
    fun finishWithResult(resultCode: Int, result: Intent?)

    fun setPayToken(token: String)
}
