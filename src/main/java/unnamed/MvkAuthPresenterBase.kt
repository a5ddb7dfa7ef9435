package unnamed

import com.vk.auth.modal.base.ModalAuthPresenter

/** The mobile web sign-in confirmation's name for its presenter's base, [ModalAuthPresenter]. */
typealias MvkAuthPresenterBase<V> = ModalAuthPresenter<V>
