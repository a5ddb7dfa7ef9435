package unnamed

import com.vk.auth.modal.base.ModalAuthPresenter

/** The QR sign-in confirmation's name for its presenter's base, [ModalAuthPresenter]. */
typealias QrAuthPresenterBase<V> = ModalAuthPresenter<V>
