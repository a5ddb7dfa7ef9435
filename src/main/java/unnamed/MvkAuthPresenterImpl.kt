package unnamed

import android.content.Context
import com.vk.auth.modal.base.ModalAuthPresenter
import com.vk.superapp.api.dto.qr.AllowQrAuthResult

/**
 * The presenter of the mobile web sign-in confirmation: once the server allows the sign-in, the site in the
 * browser is signed in; the request names no browser app to go back to, so the sheet tells the user to go back
 * to the browser and closes.
 */
class MvkAuthPresenterImpl(context: Context, private val view: MvkAuthView) :
    ModalAuthPresenter<MvkAuthView>(context, view) {

    override fun onAuthAllowed(allowAuth: AllowQrAuthResult) {
        view.showGoToBrowserDialog()
        view.closeModal()
    }
}
