// Stand-in for the sign-in kit's phone validation presenter (it asks VK's servers whether the account's
// phone needs confirming and leads the user through the confirmation screens; the sign-in service is not
// rebuilt). There is no VK server to ask, so each validation that it is asked to start fails at its
// first request: the kit's listeners are told of an API error, as the real flow tells them of a failed
// request.
package com.vk.auth.validation.internal

import androidx.fragment.app.FragmentActivity
import com.vk.auth.main.AuthLib
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.auth.validation.VkValidatePhoneInfo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.PhoneValidationContract

class PhoneValidationPresenter(
    private val activity: FragmentActivity,
    private val disposables: CompositeDisposable,
    private val onFinished: () -> Unit
) : PhoneValidationContract {

    private var view: PhoneValidationView? = null

    fun attachView(view: PhoneValidationView) {
        this.view = view
    }

    override fun verifyAuthPhone(isAuth: Boolean, appId: Long?, notifyUserAboutProgress: Boolean) {
        onRequestFailed()
    }

    override fun verifyPhone(info: VkValidatePhoneInfo, notifyUserAboutProgress: Boolean) {
        onRequestFailed()
    }

    private fun onRequestFailed() {
        AuthLib.forEachListener { it.onValidationError(VkPhoneValidationErrorReason.API) }
    }
}
