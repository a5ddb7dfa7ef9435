/*
 * Hosts a web-based liveness check in a WebView and returns its outcome to the screen that opened
 * it. Once the view exists, the fragment reads the notice id, binds the view model, configures the
 * WebView, builds the permissions interactor and forwards comet liveness results to the view
 * model. On each start it asks for camera and storage permissions, and a grant starts
 * verification. The view model then emits a session URL, which is loaded and recorded as the
 * trusted origin, while loading state switches between the web view, a progress bar and an error
 * view. Any status other than PENDING_RESULT closes the screen and publishes that status as a
 * fragment result.
 */
package ru.lorrevio.client.v3.ui.verification

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.core.liveness.LivenessRepository
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatEventType
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor
import ru.lorrevio.client.v3.ui.permission.PermissionServiceType
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.ChannelDataSource
import unnamed.FragmentTags
import unnamed.PermissionLists
import unnamed.RequestKeys
import unnamed.SupportNavigationTarget
import unnamed.VerificationLivenessBinding
import unnamed.logDebugGroup
import unnamed.logVerboseGroup
import unnamed.setFragmentResult
import unnamed.setGone
import unnamed.setVisible

class VerificationLivenessFragment : BaseNavigationFragment() {

    /**
     * Must be assigned before onViewCreated, which passes it to the PermissionsInteractor.
     */
    lateinit var navigator: Navigator

    /**
     * Must be assigned before onViewCreated, which subscribes to liveness results through it.
     */
    lateinit var channelDataProvider: ChannelDataSource

    /**
     * Used by the PermissionsInteractor and by logCoubstatEvent, so it must be set before
     * onViewCreated or a back press.
     */
    lateinit var analyticsController: AnalyticsController

    /**
     * Created on first access, which is bindViewModel in onViewCreated, unless a back or
     * permission callback reaches it first.
     */
    private val viewModel by lazy {
        extractViewModel(LivenessViewModel::class.java)
    }

    /**
     * Stays null until onViewCreated, so the safe call in onStart skips the request if no view was
     * ever created.
     */
    private var permissionsInteractor: PermissionsInteractor? = null

    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that arrive while no view
     * exists do nothing through the safe calls.
     */
    private var binding: VerificationLivenessBinding? = null

    private var noticeId: String? = null

    /**
     * Holds the last non-blank session URL. Until it is set, isSessionOrigin returns false, so
     * every web permission request is denied.
     */
    private var sessionOrigin: Uri? = null

    /**
     * A grant starts verification. Cancelling reports ERROR, which handleStatus turns into closing
     * the screen. When settings are required it only logs, so the screen stays open.
     */
    private val permissionListener = object : PermissionsInteractor.Listener {
        override fun onPermissionsGranted() {
            logVerboseGroup(this, "LIVENESS", "On camera permissions granted")
            viewModel.startVerification()
        }

        override fun onSettingsRequired() {
            logVerboseGroup(this, "LIVENESS", "Open settings to set permissions.")
        }

        override fun onCanceled() {
            logVerboseGroup(this, "LIVENESS", "On camera permissions canceled")
            viewModel.onLivenessStatus(LivenessRepository.Status.ERROR)
        }
    }

    /**
     * The view model gets the arguments before any subscription. The session URL is collected only
     * while the fragment is STARTED, so collection stops in onStop and restarts in onStart.
     */
    private fun bindViewModel() {
        viewModel.setupBundle(arguments)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sessionUri.collect(::onSessionUri)
            }
        }
        viewModel.loadingState.observe(lifecycleOwner(), ::onStateChanged)
    }

    /**
     * The callback is enabled and consumes every back press. It may log the banned-user event,
     * then navigates back without setting a liveness result, unlike closeWithResult.
     */
    private fun registerBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                reportBannedUser()
                navigateBack()
            }
        })
    }

    /**
     * PENDING_RESULT keeps the screen open while it waits. Every other status closes it, for
     * example ERROR from a cancelled permission dialog.
     */
    private fun handleStatus(status: LivenessRepository.Status) {
        logVerboseGroup(this, "LIVENESS", "Screen received status $status")
        if (status != LivenessRepository.Status.PENDING_RESULT) {
            closeWithResult(status)
        }
    }

    /**
     * The defaults record a notice action of type OPEN. Every event is sent with muteAllNotices
     * set to true.
     */
    private fun logCoubstatEvent(id: CoubstatEventId, source: CoubstatEventSource = CoubstatEventSource.NOTICE_ACTION, type: CoubstatEventType = CoubstatEventType.OPEN) {
        analyticsController.sendCoubstatEvents(id, source, type, muteAllNotices = true)
    }

    /**
     * Only sends the failure event when the screen was opened for the USER_BANNED notice.
     */
    private fun reportBannedUser() {
        if(noticeId == NoticeId.USER_BANNED.id) {
            logCoubstatEvent(CoubstatEventId.MPV_VERIFICATION_PROCESS_FAILED)
        }
    }

    /**
     * It leaves the screen first, then sets a bundle with the status under livenessResultKey. The
     * activity gets RESULT_OK for every status, ERROR included.
     */
    private fun closeWithResult(status: LivenessRepository.Status) {
        logVerboseGroup(this, "LIVENESS", "Close screen with result $status")
        navigationHostRouter?.backOrFinish()
        setFragmentResult(RequestKeys.Keys.livenessResultKey(), Bundle().apply {
            with(BundleArgs) { bndlVerificationLivenessResult = status }
        })
        activity?.setResult(Activity.RESULT_OK)
    }

    /**
     * Blank URLs are ignored, so the recorded origin and the loaded page stay the same. The origin
     * is stored before loading so the page's permission requests can be matched against it.
     */
    private fun onSessionUri(sessionUri: String) {
        if (!sessionUri.isBlank()) {
            logVerboseGroup(this, "LIVENESS", "Current session url: $sessionUri")
            sessionOrigin = Uri.parse(sessionUri)
            binding?.webView?.loadUrl(sessionUri)
        }
    }

    /**
     * Matches the origin against the session by comparing scheme and host without case and by
     * comparing ports after filling in defaults. A session with scheme https and no port matches
     * an origin with the same host and explicit port 443. It does not match one using http or port
     * 8443. A session without a host never matches.
     */
    private fun isSessionOrigin(origin: Uri?): Boolean {
        val session = sessionOrigin ?: return false
        if (origin == null || session.host.isNullOrEmpty()) return false
        return origin.scheme.equals(session.scheme, ignoreCase = true) &&
            origin.host.equals(session.host, ignoreCase = true) &&
            effectivePort(origin) == effectivePort(session)
    }

    /**
     * Uri reports -1 when no port is given. Unknown schemes stay at -1, so two such URIs match
     * only if both omit the port.
     */
    private fun effectivePort(uri: Uri): Int {
        if (uri.port != -1) return uri.port
        return when (uri.scheme?.lowercase()) {
            "https" -> 443
            "http" -> 80
            else -> -1
        }
    }

    /**
     * Each state shows exactly one of the web view, the progress bar or the error view, and hides
     * the other two.
     */
    private fun onStateChanged(state: LoadingState) {
        binding?.let {
            when (state) {
                LoadingState.SUCCESS -> {
                    it.webView.setVisible()
                    it.progressView.progressBar.setGone()
                    it.errorView.root.setGone()
                }
                LoadingState.LOADING -> {
                    it.webView.setGone()
                    it.progressView.progressBar.setVisible()
                    it.errorView.root.setGone()
                }
                LoadingState.ERROR -> {
                    it.webView.setGone()
                    it.progressView.progressBar.setGone()
                    it.errorView.root.setVisible()
                }
            }
        }
    }

    /**
     * JavaScript and DOM storage are enabled, and media can play without a user gesture. The user
     * agent keeps its existing value, or an empty string if it was null, followed by " WebView".
     */
    private fun configureWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            allowContentAccess = true
            mediaPlaybackRequiresUserGesture = false
            userAgentString = "${userAgentString ?: ""} WebView"
        }
        webView.webChromeClient = LivenessChromeClient()
        webView.webViewClient = LivenessWebViewClient()
    }

    /**
     * Registering in onCreate ties the back callback to the fragment's own lifecycle, so it is
     * removed when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VerificationLivenessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs on every start, so permissions are requested again each time the screen returns to the
     * foreground. The outcome arrives through permissionListener.
     */
    override fun onStart() {
        super.onStart()
        logVerboseGroup(this, "LIVENESS", "Ask for camera permissions")
        permissionsInteractor?.requestPermissions(PermissionLists.legacyStorageAndCameraPermissions, false, PermissionServiceType.PHOTO_VERIFICATION)
    }

    /**
     * The WebView is configured here, before the STARTED-scoped collectors can deliver a session
     * URL to load. The interactor is created here, before onStart uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        noticeId = arguments?.let { with(LivenessViewModel.Arguments) { it.noticeId } }
        bindViewModel()
        binding?.let {
            configureWebView(it.webView)
            it.errorView.retryButton.setOnClickListener { viewModel.startVerification() }
        }
        permissionsInteractor = PermissionsInteractor(requireContext(), navigator, analyticsController, this, this, permissionListener)
        logVerboseGroup(this, "LIVENESS", "Screen created, subscribe to comet results")
        // RESTRICT_ALL is passed to the channel. Each result goes to the view model, which reports
        // it back through status. The observer ends with the view lifecycle.
        channelDataProvider.observeLivenessResult(ChannelDataProcessAlgorithm.RESTRICT_ALL).observe(viewLifecycleOwner) {
            viewModel.onResultEvent(it)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collect {
                    handleStatus(it)
                }
            }
        }
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        // Only at screen level 1 is the navigation icon replaced with a close icon.
        if (getScreenLevelValue() == 1) {
            toolbar?.setNavigationIcon(R.drawable.universal_ic_close_blue)
        }
    }

    /**
     * Declared as an inner class so it can call isSessionOrigin on the fragment.
     */
    private inner class LivenessChromeClient : WebChromeClient() {

        /**
         * Only errors and warnings are logged. The base class result is still returned, so default
         * handling is kept.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            when (consoleMessage?.messageLevel()) {
                ConsoleMessage.MessageLevel.ERROR ->
                    logDebugGroup(this, "LIVENESS", "Web form console error: ${consoleMessage.message()}")
                ConsoleMessage.MessageLevel.WARNING ->
                    logVerboseGroup(this, "LIVENESS", "Web form console warning: ${consoleMessage.message()}")
                else -> { }
            }
            return super.onConsoleMessage(consoleMessage)
        }

        /**
         * Logging happens before the null check, so a null request is logged as "null" and then
         * ignored. A matching origin gets every resource it asked for, and any other origin is
         * denied outright.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            val resources = request?.resources?.joinToString()
            logVerboseGroup(this, "LIVENESS", "Web form asks for $resources")
            if (request == null) return
            if (isSessionOrigin(request.origin)) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }

    }

    /**
     * Adds no behavior beyond the base WebViewClient.
     */
    private class LivenessWebViewClient : WebViewClient()

    /**
     * If noticeId is null, the navigation URI carries an empty string, while the arguments bundle
     * keeps it null.
     */
    class LivenessScreen(private val noticeId: String? = null) : SupportNavigationTarget() {

        override fun toNavigationUri(): NavigationUri.VerificationLiveness {
            return NavigationUri.VerificationLiveness(noticeId ?: "")
        }

        /**
         * Each LivenessScreen instance takes a new fragment tag when it is constructed, so every
         * opening gets its own named back-stack entry.
         */
        override val tabType: BackStackDestination.NamedBackStackEntry = BackStackDestination.NamedBackStackEntry(
            FragmentTags.nextFragmentTag()
        )

        override fun createFragment(): VerificationLivenessFragment {
            return VerificationLivenessFragment()
        }

        override fun createArguments(): Bundle {
            return Bundle().apply {
                with(LivenessViewModel.Arguments) { this@apply.noticeId = this@LivenessScreen.noticeId }
            }
        }

        companion object {
            // The named back-stack entry is the screen's tabType; NamedBackStackEntry carries no flag bit.
            val flags = SupportNavigationTarget.requestCode
        }
    }

    companion object {

    }
}
