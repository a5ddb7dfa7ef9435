/*
 * Runs the verification method selector screen when verification goes through libverify, building
 * on BaseCheckMethodSelectorPresenter. Construction starts the libverify controller with a key
 * chosen by the screen's factor count. When a view attaches, the presenter checks the phone
 * permissions and shows a request dialog if they are missing. It records the outcome in
 * permissionsStatus, and both dialog outcomes lead to requestReadPhoneState. Codes entered outside
 * the libverify code states go to runCheckOtp.
 */
package com.vk.auth.verification.otp.method_selector.libverify

import android.content.Intent
import android.os.Bundle
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.verification.base.CheckPresenterInfo
import com.vk.auth.verification.base.states.MethodSelectorCodeState
import com.vk.auth.verification.otp.method_selector.base.BaseCheckMethodSelectorPresenter
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodState
import com.vk.permission.PermissionHelper
import com.vk.superapp.core.utils.VKCLogger
import unnamed.LibverifyMethodSelector
import unnamed.LibverifyMethodSelectorView

internal class LibverifyMethodSelectorPresenter(
    verificationMethodState: VerificationMethodState?,
    savedState: Bundle?,
    validationSid: String,
    libverifyScreenData: LibverifyScreenData.MethodSelectorAuth,
    activityStarter: (intent: Intent, requestCode: Int) -> Unit
) : BaseCheckMethodSelectorPresenter<LibverifyMethodSelectorView>(
    verificationMethodState = verificationMethodState,
    savedState = savedState,
    validationSid = validationSid,
    checkPresenterInfo = libverifyScreenData.f(),
    activityStarter = activityStarter
), LibverifyMethodSelector {

    private val libverifyPhone = libverifyScreenData.e()

    private val libverifyAppId = libverifyScreenData.k()

    private val libverifyClientId = libverifyScreenData.d()

    private val libverifyLabel = (libverifyScreenData.f() as? CheckPresenterInfo.MethodSelectorAuth)?.d()?.l()

    private val factorsNumber = libverifyScreenData.l()

    private var isActive = true

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so factorsNumber
     * must stay above this block for getLibverifyNumber to read it; the fields declared below are
     * not yet set here.
     */
    init {
        // Construction fails with IllegalStateException when no libverify controller is available,
        // so no presenter exists without one.
        val libverifyController = getLibverifyController()
            ?: throw IllegalStateException("There is no libverify controller provider! Please provide it in Superappkit.init or AuthLibBridge.init")
        libverifyController.start(getViewContext(), getLibverifyNumber())
    }

    /**
     * Starts as UNKNOWN, becomes REQUESTED when the dialog is shown, then GRANTED or DENIED from
     * its callbacks, or GRANTED directly in attachView when the permissions are already held.
     */
    private var permissionsStatus = PermissionsStatus.UNKNOWN

    private var phonePermissionRequested = false

    private var verificationCompleted = false

    private lateinit var permissions: Array<String>

    override fun getCodeLength(): Int {
        if (isLibverifyState()) {
            throw NullPointerException()
        }
        return super.getCodeLength()
    }

    override fun isCodeComplete(): Boolean {
        // A non-positive length is never complete; with a length of 6, "123456" is complete and
        // "12345" is not.
        return getCodeLength() > 0 && getEnteredCode().length == getCodeLength()
    }

    override fun shouldShowCodeKeyboard(): Boolean {
        // Uses the same permissions array that attachView checks, so the keyboard and the
        // permission dialog follow one test.
        return PermissionHelper.hasPermissions(getViewContext(), permissions)
    }

    override fun onLibverifyCallInSelected() {
        (getCodeState() as? MethodSelectorCodeState.LibverifyCallIn)?.let {
            throw NullPointerException()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (phonePermissionRequested && !verificationCompleted) {
            throw NullPointerException()
        }
    }

    override fun onPause() {
        super.onPause()
        throw NullPointerException()
    }

    override fun onResume() {
        super.onResume()
        if (isLibverifyState() || getCodeState() is MethodSelectorCodeState.Loading) {
            isActive = false
            throw NullPointerException()
        }
    }

    override fun onCodeEntered(code: String) {
        // The base presenter handles the code first; only then does this method choose what
        // happens next.
        super.onCodeEntered(code)
        if (!isLibverifyState()) {
            // Outside the four libverify states the code is checked as a normal OTP.
            runCheckOtp(code)
        } else {
            isActive = true
            try {
                throw NullPointerException()
            } catch (ex: Exception) {
                VKCLogger.info("Exception: $ex")
            }
        }
    }

    override fun attachView(view: LibverifyMethodSelectorView) {
        super.attachView(view)
        // The dialog is shown only when the permission check fails; otherwise the status is set to
        // GRANTED at once.
        if (!PermissionHelper.hasPermissions(getViewContext(), permissions)) {
            permissionsStatus = PermissionsStatus.REQUESTED
            view.showRequestPhonePermissionsDialog(
                permissions = permissions,
                onGranted = {
                    permissionsStatus = PermissionsStatus.GRANTED
                    requestReadPhoneState()
                },
                onDenied = {
                    permissionsStatus = PermissionsStatus.DENIED
                    requestReadPhoneState()
                }
            )
        } else {
            permissionsStatus = PermissionsStatus.GRANTED
        }
    }

    private fun getLibverifyNumber(): String {
        val libverifyInfo = getLibverifyInfoProvider().getLibverifyInfo()
        // The when has no else branch and covers every FactorsNumber value; adding a constant to
        // that enum needs a branch here. ONE_FA uses the passwordless key and TWO_FA uses the OTP
        // auth key.
        return when (factorsNumber) {
            LibverifyScreenData.MethodSelectorAuth.FactorsNumber.ONE_FA -> libverifyInfo.getPasswordlessKey()
            LibverifyScreenData.MethodSelectorAuth.FactorsNumber.TWO_FA -> libverifyInfo.getOtpAuthKey()
        }
    }

    private fun isLibverifyState(): Boolean {
        // Only these four states count as libverify states; Loading and any other code state
        // return false.
        return getCodeState() is MethodSelectorCodeState.LibverifySms ||
                getCodeState() is MethodSelectorCodeState.LibverifyCallReset ||
                getCodeState() is MethodSelectorCodeState.LibverifyMobileId ||
                getCodeState() is MethodSelectorCodeState.LibverifyCallIn
    }

    private fun requestReadPhoneState() {
        if (!phonePermissionRequested) {
            PermissionHelper.hasPermissions(getViewContext(), arrayOf("android.permission.READ_PHONE_STATE"))
            getViewContext()
            throw NullPointerException()
        }
    }

    /**
     * The values track the progress of the permission request made in attachView.
     */
    private enum class PermissionsStatus {
        UNKNOWN,
        REQUESTED,
        GRANTED,
        DENIED
    }

}
