/*
 * Runs the shared part of a social account verification. A subclass gets a token from its vendor
 * and reports it to socialVerificationCallback. On success, that callback passes the token and
 * account password to VerificationController, whose result arrives in
 * controllerVerificationCallback. Both callbacks log the event, clear isFlowStarted where they end
 * the flow, and forward an outcome to the caller's callback. The flow registers itself on the
 * lifecycle at construction, and on destroy drops its activity and caller references.
 */
package ru.lorrevio.client.v2.domain.verificatoin

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.ui.common.MvpActivity
import unnamed.Logger2
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

abstract class BaseSocialVerificationFlow constructor(
    lifecycle: Lifecycle,
    activity: MvpActivity,
    callback: VerificationEvents.VerificationCallback,
    accountPassword: String?,
    private val verificationController: VerificationController
) : VerificationEvents, LifecycleObserver {

    /**
     * Simple name of the runtime class, so each subclass logs under its own name.
     */
    private val TAG = javaClass.simpleName
    val activityRef = WeakReference(activity)
    private val verificationCallbackRef = WeakReference(callback)
    /**
     * Set by startVerification. Cleared by vendor error, cancelled, invalid, in-use and forbidden results,
     * and by every controller result.
     */
    open var isFlowStarted = false

    init {
        // Registering this instance also registers the @OnLifecycleEvent methods that subclasses
        // declare.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyInternal() {
        // After this, every callback below finds a null reference and forwards nothing, and
        // subclasses reading activityRef get null.
        activityRef.clear()
        verificationCallbackRef.clear()
    }

    abstract fun getVendor(): SocialVerificationVendor

    @CallSuper
    override fun startVerification(startPoint: Any) {
        // Overrides must call this first. It only marks the flow as running and leaves the vendor
        // login to the subclass.
        isFlowStarted = true
    }

    fun writeLog(message: String) {
        Logger2.log(TAG, message)
    }

    val socialVerificationCallback = object : VerificationEvents.VerificationCallback {
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            writeLog("${getVendor()} social verification error")
            isFlowStarted = false

            verificationCallbackRef.get()?.onError(processErrorInfo)
        }

        override fun onSuccess(accessToken: String?) {
            writeLog("${getVendor()} social verification token received")

            // isFlowStarted stays set here, so the flow keeps running until the controller
            // answers. A null token is sent as an empty string.
            verificationController.verifySocialAccount(
                getVendor(),
                accessToken.orEmpty(),
                accountPassword,
                controllerVerificationCallback
            )
        }

        override fun onCancelled() {
            writeLog("${getVendor()} social verification cancelled")
            isFlowStarted = false

            verificationCallbackRef.get()?.onCancelled()
        }

        override fun onAccountInvalid() {
            writeLog("${getVendor()} social account is invalid")
            isFlowStarted = false

            verificationCallbackRef.get()?.onAccountInvalid()
        }

        override fun onAccountAlreadyInUse() {
            writeLog("${getVendor()} social account already in use")
            isFlowStarted = false

            verificationCallbackRef.get()?.onAccountAlreadyInUse()
        }

        override fun onVerificationForbidden() {
            writeLog("${getVendor()} verification forbidden")
            isFlowStarted = false

            verificationCallbackRef.get()?.onVerificationForbidden()
        }
    }

    /**
     * Maps controller results onto the caller's callback: an invalid social account becomes
     * onAccountInvalid, already in use becomes onAccountAlreadyInUse, and forbidden becomes
     * onVerificationForbidden. Every result here ends the flow.
     */
    private val controllerVerificationCallback: Callbacks.VerificationBySocialCallback = object : Callbacks.VerificationBySocialCallback {
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            writeLog("${getVendor()} account verification error!")
            isFlowStarted = false

            verificationCallbackRef.get()?.onError(processErrorInfo)
        }

        override fun onSuccess(successMessage: String?) {
            writeLog("${getVendor()} account verification success!")
            isFlowStarted = false

            verificationCallbackRef.get()?.onSuccess(successMessage)
        }

        override fun onInvalidSocialAccount() {
            writeLog("${getVendor()} account is not suitable for verification!")
            isFlowStarted = false

            verificationCallbackRef.get()?.onAccountInvalid()
        }

        override fun onSocialAccountAlreadyInUse() {
            writeLog("${getVendor()} account is already in use!")
            isFlowStarted = false

            verificationCallbackRef.get()?.onAccountAlreadyInUse()
        }

        override fun onActionForbidden() {
            writeLog("${getVendor()} verification forbidden")
            isFlowStarted = false

            verificationCallbackRef.get()?.onVerificationForbidden()
        }
    }
}
