/*
 * Shows the QR-code auth confirmation as a bottom sheet backed by a QrAuthPresenterImpl. Create
 * stores its ModalAuthInfo in the arguments under "info", and getInitData reads it back. Closing
 * the modal also calls finishActivityIfRequired.
 */
package com.vk.auth.modal.qr

import android.content.Context
import android.os.Bundle
import com.vk.auth.common.R
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.auth.modal.base.ModalAuthBottomSheet
import com.vk.auth.modal.base.ModalAuthInfo
import com.vk.stat.sak.scheme.SchemeStatSak
import unnamed.CommonApiErrorViewDelegate
import unnamed.ModalAuthView
import unnamed.QrAuthPresenterBase
import unnamed.QrAuthPresenterImpl
import unnamed.QrAuthView

internal class QrAuthFragment : ModalAuthBottomSheet<QrAuthPresenterBase<*>>(), QrAuthView {

    companion object {
        fun create(authInfo: ModalAuthInfo): QrAuthFragment {
            return QrAuthFragment().apply {
                arguments = Bundle(1).apply { putParcelable("info", authInfo) }
            }
        }
    }

    override fun titleRes(): Int {
        return R.string.vk_qr_auth_title
    }

    override fun createPresenter(context: Context, view: ModalAuthView): QrAuthPresenterBase<*> {
        return QrAuthPresenterImpl(context, this)
    }

    override fun getEventScreen(): SchemeStatSak.EventScreen {
        return SchemeStatSak.EventScreen.QR_CODE_ASK_CONFIRM
    }

    override fun getInitData(): ModalAuthInfo {
        // Throws through !! unless the fragment came from create, which sets the "info" argument.
        return arguments?.getParcelable<ModalAuthInfo>("info")!!
    }

    override fun closeModal() {
        // The base close runs first, then the activity-finish check.
        super.closeModal()
        finishActivityIfRequired()
    }

    override fun createCommonApiErrorViewDelegate(): CommonApiErrorViewDelegate {
        return DefaultCommonApiErrorViewDelegate(requireContext())
    }
}
