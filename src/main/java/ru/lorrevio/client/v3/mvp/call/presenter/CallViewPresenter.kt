/*
 * Presents a call screen. User actions are forwarded to CallInteractor, and conversation,
 * participant and video state flow back from its LiveData into CallStateViewModel. Actions that
 * need a runtime permission first record the pending CallAction in CallScreenViewModel2, then ask
 * PermissionsInteractor, whose callback reports grant or cancel to that same view model. The
 * permissions interactor and the observers are set up only on the first attach, and onCreate
 * subscribes CallInteractor to the view lifecycle. minimize puts the activity into
 * picture-in-picture, or opens settings when that app op is not allowed.
 */
package ru.lorrevio.client.v3.mvp.call.presenter

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Rational

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor
import ru.lorrevio.client.v3.mvp.call.model.CallScreenViewModel2
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.ui.call.CallAction
import ru.lorrevio.client.v3.ui.call.widgets.TextureViewRenderer
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor

import unnamed.Logger
import unnamed.PipParamsBuilder
import unnamed.PipPreparer
import ru.lorrevio.client.call.CallInteractor
import unnamed.CallNotice
import ru.lorrevio.client.v3.mvp.call.model.CallStateViewModel
import unnamed.CallView

class CallViewPresenter(
    view: CallView,
    private val callInteractor: CallInteractor,
    private val navigator: Navigator,
    private val noticeInteractor: NoticeInteractor
) : BaseLifecyclePresenter<CallView>(view), ICallViewPresenter {
    /**
     * Stays null until the first attach finds an activity, and until then askPermission requests
     * nothing.
     */
    private var permissionsInteractor: PermissionsInteractor? = null
    /**
     * Both view models are read from the view once, at construction.
     */
    private val screenViewModel: CallScreenViewModel2 = view.screenViewModel
    private val stateViewModel: CallStateViewModel = view.stateViewModel
    /**
     * Routes permission results into screenViewModel, while a settings request is only logged.
     */
    private val permissionCallback = object : PermissionsInteractor.PermissionsCallback {
        override fun onSettingsRequired() {
            Logger.debug(this@CallViewPresenter, "Open settings to set permissions.")
        }

        override fun onCanceled() {
            Logger.error(this@CallViewPresenter, "Failed to get Audio Call permissions.")
            this@CallViewPresenter.onPermissionsCanceled()
        }

        override fun onPermissionsGranted() {
            Logger.debug(this@CallViewPresenter, "Permissions are granted.")
            this@CallViewPresenter.onPermissionsGranted()
        }
    }

    /**
     * Each observer is tied to the view lifecycle and copies the latest value into the matching
     * stateViewModel field. This runs once, from the first attach, so no observer is added twice.
     */
    private fun bindObservers() {
        callInteractor.conversationState.observe(view.asLifecycle(), Observer {
            Logger.debug(this, "CONVERSATION STATE = $it")
            stateViewModel.callState = it
        })
        callInteractor.opponentStateLiveData.observe(view.asLifecycle(), Observer {
            Logger.debug(this, "OPPONENT STATE = $it")
            stateViewModel.opponentState = it
        })
        callInteractor.myStateLiveData.observe(view.asLifecycle(), Observer {
            Logger.debug(this, "MY STATE = $it")
            stateViewModel.myState = it
        })
        callInteractor.conversationVideoState.observe(view.asLifecycle(), Observer {
            Logger.debug(this, "VIDEO RENDERS STATE = $it")
            stateViewModel.conversationVideoState = it
        })
    }

    /**
     * Returns false when the view has no activity and true before O without any check. From O
     * onward it is true only if the picture-in-picture app op is MODE_ALLOWED for this uid and
     * package.
     */
    private fun hasPipPermission(): Boolean = view.asActivity()?.let {
        (it.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).let { appOps ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Q and later use unsafeCheckOpNoThrow, and older releases fall back to the
                    // deprecated checkOpNoThrow.
                    appOps.unsafeCheckOpNoThrow("android:picture_in_picture", Process.myUid(), it.packageName) == AppOpsManager.MODE_ALLOWED
                } else {
                    @Suppress("DEPRECATION")
                    appOps.checkOpNoThrow("android:picture_in_picture", Process.myUid(), it.packageName) == AppOpsManager.MODE_ALLOWED
                }
            } else {
                true
            }
        }
    } ?: false

    /**
     * The three action methods differ only in the CallAction and the single permission they pass
     * to askPermission.
     */
    override fun actionAnswer() {
        askPermission(CallAction.ANSWER_CALL, Manifest.permission.RECORD_AUDIO)
    }

    override fun actionCall() {
        askPermission(CallAction.MAKE_CALL, Manifest.permission.RECORD_AUDIO)
    }

    override fun actionStartVideo() {
        askPermission(CallAction.START_VIDEO, Manifest.permission.CAMERA)
    }

    override fun addVideoRenders(renders: List<TextureViewRenderer>) {
        callInteractor.addVideoRenders(renders)
    }

    /**
     * CallInteractor takes the two ids in the reverse order of this method's parameters.
     */
    override fun answerCall(opponentCallId: Int, conversationId: String) {
        callInteractor.answerCall(conversationId, opponentCallId)
    }

    /**
     * The action is stored before the request so that it is already in screenViewModel when the
     * callback reports the result.
     */
    override fun askPermission(action: CallAction, permission: String) {
        screenViewModel.setCurrentCallAction(action)
        val permArray = listOf(permission)
        permissionsInteractor?.requestPermissions(permArray, false)
    }

    override fun cancelIncomingCall(opponentCallId: Int, conversationId: String) {
        callInteractor.cancelIncomingCall(conversationId, opponentCallId)
    }

    override fun changeCamera() {
        callInteractor.changeCamera()
    }

    override fun changeSides() {
        callInteractor.changeRenders()
    }

    override fun changeSoundOutput() {
        callInteractor.changeSoundOutput()
    }

    override fun endCall() {
        callInteractor.hangUp()
    }

    override fun makeCall(opponentCallId: Int) {
        callInteractor.makeCall(opponentCallId)
    }

    /**
     * Does nothing without an activity. Without the app op it opens the picture-in-picture
     * settings instead of entering that mode.
     */
    override fun minimize() {
            view.asActivity()?.let { activity ->
                if (hasPipPermission()) {
                    try {
                        activity.resources.configuration.let { configuration ->
                            val screenWidthPx = configuration.screenWidthDp
                            val widthPx = screenWidthPx
                            var heightPx = configuration.screenHeightDp
                            val ratio = Rational(widthPx, heightPx).toDouble()

                            // Clamp the screen aspect ratio to the allowed range
                            var h = heightPx
                            // Only the height is adjusted. For 1000 by 400 the ratio of 2.5 is
                            // above the max, so h = ceil(1000 / 2.39) = 419, giving about 2.387.
                            // For 400 by 1000 the ratio of 0.4 is below the min, so h = 400 /
                            // 0.41841 truncated to 955, giving about 0.419.
                            h = when {
                                ratio > MAX_PIP_ASPECT_RATIO -> Math.ceil(widthPx / MAX_PIP_ASPECT_RATIO)
                                ratio < MIN_PIP_ASPECT_RATIO -> widthPx / MIN_PIP_ASPECT_RATIO
                                else -> h.toDouble()
                            }.toInt()

                            PipPreparer.prepare()

                            activity.enterPictureInPictureMode(
                                    PipParamsBuilder.newBuilder()
                                            .setAspectRatio(Rational(widthPx, h))
                                            .build())
                        }
                    } catch (ex: IllegalStateException) {
                        // An IllegalStateException from entering picture-in-picture is logged, not
                        // rethrown.
                        Logger.error(this, "Error while trying to go into pip mode: $ex")
                    }
                } else {
                    navigator.openPipSettings(view, activity.packageName)
                }
            }
    }

    override fun mute() {
        callInteractor.mute()
    }

    /**
     * Reattaching keeps the existing permissions interactor and observers, because both are
     * created only when isFirstAttach is true.
     */
    override fun onAttach() {
        if (isFirstAttach()) {
            view.asActivity()?.let { activity ->
                permissionsInteractor = PermissionsInteractor(activity, navigator,
                        view, getStateRegistryOwner(), permissionCallback)
            }
            bindObservers()
        }
    }

    /**
     * Invoked on the ON_CREATE event of the lifecycle this presenter is registered with, and ties
     * CallInteractor's subscription to the view lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        callInteractor.subscribe(view.asLifecycle())
    }

    private fun onPermissionsCanceled() {
        screenViewModel.onPermissionsCanceled()
    }

    private fun onPermissionsGranted() {
        screenViewModel.onPermissionsGranted()
    }

    override fun showLocalNotice(notice: CallNotice) {
        // Skipped when the view has no activity.
        view.asActivity()?.let {
            noticeInteractor.showNotice(it, notice)
        }
    }

    override fun startVideo() {
        callInteractor.startVideo()
    }

    companion object {
        /**
         * These are the bounds of the picture-in-picture aspect ratio, and the minimum is about 1
         * / 2.39.
         */
        private const val MAX_PIP_ASPECT_RATIO = 2.39
        private const val MIN_PIP_ASPECT_RATIO = 0.41841
    }
}
