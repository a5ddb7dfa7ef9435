package unnamed

import android.content.Context
import com.vk.auth.modal.base.ModalAuthPresenter
import com.vk.superapp.api.dto.qr.AllowQrAuthResult

/**
 * The presenter of the QR sign-in confirmation: the other device, whose QR code was scanned, signs in once the
 * server allows it, so this sheet only closes.
 */
class QrAuthPresenterImpl(context: Context, private val view: QrAuthView) :
    ModalAuthPresenter<QrAuthView>(context, view) {

    override fun onAuthAllowed(allowAuth: AllowQrAuthResult) {
        view.closeModal()
    }
}
