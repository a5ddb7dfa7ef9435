/*
 * Runs a photo-verification screen where the user copies a shown hand gesture in front of the
 * front camera and then sends the shot. A view model publishes a UiState, a gesture icon, a video
 * link and result events as LiveData. handleUiState redraws the screen for each state, and the one
 * action button acts on the current state: it asks for permissions, takes a photo or starts an
 * upload. Entering PreviewCamera requests the CameraX provider once per view and binds preview,
 * still-capture and video use cases to the view lifecycle. A saved photo comes back on a
 * background thread and is then passed, on the main thread, to the media scanner and the view
 * model.
 */
package ru.lorrevio.client.v3.ui.verification

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView

import com.google.common.util.concurrent.ListenableFuture

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject

import ru.lorrevio.client.R
import ru.lorrevio.client.db.MambaFileProvider
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatEventType
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.verificatoin.PhotoGesture
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.content.source.PhotoUploadSourceFragment
import ru.lorrevio.client.v3.ui.permission.PermissionServiceType
import ru.lorrevio.client.v3.mvp.verification.model.VerificationCapturePhotoViewModel.UiState

import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.BaseNavigationFragment
import unnamed.FragmentTags
import unnamed.FragmentVerificationCapturePhotoBinding
import unnamed.BackStackDestination.NamedBackStackEntry
import unnamed.NoticeData
import unnamed.NoticePresenter
import unnamed.PermissionLists
import unnamed.RequestKeys
import unnamed.logDebug
import unnamed.logVerbose
import androidx.core.content.ContextCompat
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.activity.OnBackPressedCallback
import unnamed.sendFragmentResult
import ru.lorrevio.client.v3.mvp.verification.model.VerificationCapturePhotoViewModel

/**
 * The screen's state lives in the view model. The fragment keeps only the view binding, the camera
 * use cases and the video playback position, each cleared or rebuilt with the view or fragment
 * lifecycle.
 */
class VerificationCapturePhotoFragment : BaseNavigationFragment() {
    // grant permissions callback
    private val permissionCallback: PermissionsInteractor.Listener =
        object : PermissionsInteractor.Listener {
            // Only a grant is passed on. Denial and cancel leave the state at Init, so tapping the
            // action button asks for the permissions again.
            override fun onGranted() {
                viewModel.onCameraPermissionsGranted()
            }

            override fun onDenied() {
            }

            override fun onCanceled() {
            }
        }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsController: AnalyticsController

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    /**
     * Built on first access, which reads the gesture from the fragment arguments. restoreState in
     * onCreateView is usually that first access, so arguments must already be set by then.
     */
    private val viewModel: VerificationCapturePhotoViewModel by lazy { createViewModel() }

    /**
     * This single background thread receives CameraX save callbacks. Their results are posted to
     * mainHandler because they touch the activity and the view model. It is shut down in onDestroy
     * rather than onDestroyView, so it survives view recreation.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    private var permissionsInteractor: PermissionsInteractor? = null

    /**
     * Read from the arguments in onViewCreated and compared only in reportBannedUser.
     */
    private var noticeId: String? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Every view access goes through
     * binding?.let, so video, LiveData or camera callbacks that arrive while there is no view do
     * nothing.
     */
    private var binding: FragmentVerificationCapturePhotoBinding? = null

    // video playback state
    private var playbackPosition: Int = -1
    /**
     * Cleared once the video is missing or fails. onVideoPrepared checks it, so a prepare that
     * finishes after a failure does not start playback.
     */
    private var videoPlaybackEnabled: Boolean = true

    // photo capture support
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture<Recorder>? = null

    private var cameraBindRequested = false

    /**
     * Create view model
     */
    private fun createViewModel(): VerificationCapturePhotoViewModel {
        // The gesture must be in the arguments; PhotoCaptureScreen.createArguments puts it there.
        val photoGesture = with(BundleArgs) { requireArguments().bndlPhotoGesture }
        val model = extractViewModel(VerificationCapturePhotoViewModel::class.java)
        model.initIfNeed(photoGesture)
        return model
    }

    // video playback
    private fun pausePlayback() {
        // A position is stored only while the video is actually playing. If it was already
        // stopped, playbackPosition keeps its earlier value, or -1 if it was never paused.
        binding?.let {
            if (it.gestureVideoView.isPlaying) {

                playbackPosition = it.gestureVideoView.currentPosition

                // Hidden while paused and shown again by resumePlayback.
                it.gestureVideoView.visibility = View.GONE
                it.gestureVideoView.pause()
            }
        }
    }

    private fun resumePlayback() {
        binding?.let {
            // With -1, nothing happens here, and the prepared listener starts the first playback.
            // For example, pausing at 4200 ms stores 4200, and the next resume seeks to 4200,
            // shows the view and plays.
            if (playbackPosition >= 0) {
                it.gestureVideoView.seekTo(playbackPosition)
                it.gestureVideoView.visibility = View.VISIBLE
                it.gestureVideoView.start()
            }
        }
    }

    /**
     * Preview, still capture and video all use the display rotation and a 4:3 ratio, so the saved
     * photo frames the same scene the user saw in the preview.
     */
    private fun bindCamera(cameraProvider: ProcessCameraProvider) {
        binding?.cameraPreview?.let { previewView ->
            val rotation = previewView.display.rotation

            val cameraSelector =
                CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build()

            val preview =
                Preview.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setTargetRotation(rotation)
                    .build()

            val photoCase =
                ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setTargetRotation(rotation)
                    .build()
            // Stored for takePhoto. Until this runs, imageCapture is null and a capture tap has no
            // effect.
            imageCapture = photoCase

            val videoCase =
                VideoCapture.Builder(Recorder.Builder().setAspectRatio(AspectRatio.RATIO_4_3).build())
                    .setTargetRotation(rotation)
                    .build()
            videoCapture = videoCase

            // Clears use cases from any earlier binding before the new set is bound. Binding to
            // viewLifecycleOwner means the camera is released when the view is destroyed.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, photoCase, videoCase)
            // Preview frames start flowing once the PreviewView supplies its surface.
            preview.setSurfaceProvider(previewView.surfaceProvider)
        }
    }

    /**
     * Fed by the gestureIcon LiveData. This icon is what the screen shows when the gesture video
     * is absent or fails.
     */
    private fun installGestureIcon(gesture: PhotoGesture) {
        binding?.let { it ->
            val iconId = getGestureThumbnailRes(gesture)
            it.gestureIconView.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconId))

            // make rounded
            it.gestureIconView.setClipToOutline(true)
            // The rounded background provides the outline that setClipToOutline clips the icon to.
            it.gestureIconView.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corners_block_background)
        }
    }

    /**
     * Fed by the gestureUrl LiveData. A null link switches straight to the icon. The listeners
     * attached below decide later whether playback starts or falls back.
     */
    private fun installGestureVideo(videoUrl: String?) {
        binding?.let { it ->
            if (videoUrl == null) {
                // no video
                it.videoContainer.visibility = View.GONE
                it.gestureIconView.visibility = View.VISIBLE

                videoPlaybackEnabled = false
            }

            // Any exception while setting up the player leads to the same icon fallback as a
            // missing link.
            try {
                // With no media controller, the clip plays without on-screen playback controls.
                it.gestureVideoView.setMediaController(null)

                // Playback starts only once the media is prepared, and then only if
                // videoPlaybackEnabled is still true.
                it.gestureVideoView.setOnPreparedListener { player ->
                    onVideoPrepared(it, player)
                }

                // Any playback error falls back to the static gesture icon.
                it.gestureVideoView.setOnErrorListener { player, what, extra ->
                    onVideoError(it, player, what, extra)
                }

                it.gestureVideoView.setVideoPath(videoUrl)
            } catch (e: Exception) {
                it.videoContainer.visibility = View.GONE
                it.gestureIconView.visibility = View.VISIBLE

                videoPlaybackEnabled = false
            }

            if (videoUrl != null) {
                it.gestureVideoView.setVideoPath(videoUrl)
            }
        }
    }

    /**
     * Looping keeps the gesture clip repeating for as long as the screen is shown.
     */
    private fun onVideoPrepared(it: FragmentVerificationCapturePhotoBinding, mp: MediaPlayer) {
        if (videoPlaybackEnabled) {
            mp.isLooping = true
            it.gestureVideoView.start()
        }
    }

    /**
     * Returning true marks the error as handled, so VideoView neither shows its own error dialog
     * nor calls a completion listener.
     */
    private fun onVideoError(
        view: FragmentVerificationCapturePhotoBinding,
        mp: MediaPlayer,
        what: Int,
        extra: Int,
    ): Boolean {
        view.videoContainer.visibility = View.GONE
        view.gestureIconView.visibility = View.VISIBLE

        videoPlaybackEnabled = false

        // Marks the error as handled.
        return true
    }

    /**
     * Works only after bindCamera has set imageCapture. The photo is written to a newly created
     * file, and the result arrives on executor rather than the main thread.
     */
    fun takePhoto() {
        imageCapture?.let { imageCapture ->
            val file = MambaFileProvider.createPhotoFile(requireContext())
            // Default metadata; no mirroring or location is set for the front-camera shot.
            val outputFileOptions = ImageCapture.Metadata()
            val outputPhotoFileResults =
                ImageCapture.OutputFileOptions
                    .Builder(file)
                    .setMetadata(outputFileOptions)
                    .build()

            imageCapture.takePicture(
                outputPhotoFileResults,
                executor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // resolve photo uri
                        val photoUri = output.savedUri ?: Uri.fromFile(file)
                        photoUri?.let {
                            // Posted to the main thread because notifyMediaScanner reaches the
                            // activity and the view model.
                            mainHandler.post {
                                notifyMediaScanner(it)
                            }
                        } ?: run {
                            logDebug(this, "Photo capture fail! Saved uri is null!")
                        }
                    }

                    override fun onError(exception: ImageCaptureException) {
                        // Only logged; the state stays PreviewCamera, so the user can press the button
                        // to try again.
                        logVerbose(this, "image capture onError")
                    }
                },
            )
        }
    }

    /**
     * Asks the system media scanner to index the new file, then hands the same Uri to the view
     * model. The photo preview later shows the Uri carried by PreviewCaptured.
     */
    private fun notifyMediaScanner(photoUri: Uri) {
        // Update system mediacenter
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = photoUri
        activity?.sendBroadcast(intent)

        // send to ViewModel
        viewModel.onPhotoCaptured(photoUri)
    }

    /**
     * Every branch sets the same set of views: button state and text, hint, intro, camera and
     * photo previews, retry, review panel and progress. States can therefore arrive in any order,
     * including a restored state after recreation, without leaving views from the previous state
     * behind.
     */
    private fun handleUiState(state: UiState) {
        binding?.let { it ->
            /**
             * Set conditional view state
             */
            when (state) {
                // Init shows the intro with an empty hint. The button label offers to start the
                // camera, and its tap asks for permissions.
                UiState.Init -> {
                    it.actionButton.isEnabled = true
                    it.actionButton.setText(R.string.start_camera)
                    it.hintText.setText("")
                    // camera
                    it.introContainer.visibility = View.VISIBLE
                    it.introOverlay.visibility = View.VISIBLE
                    it.cameraPreview.visibility = View.INVISIBLE
                    it.photoPreview.visibility = View.INVISIBLE
                    // review
                    it.retryButton.visibility = View.GONE
                    it.reviewPanel.visibility = View.GONE
                    // sending
                    it.progressLayout.progress.visibility = View.GONE
                }

                UiState.PreviewCamera -> {
                    it.actionButton.isEnabled = true
                    it.actionButton.setText(R.string.capture_camera)
                    it.hintText.setText(R.string.photo_capture_repeat)
                    // camera
                    it.introContainer.visibility = View.INVISIBLE
                    it.introOverlay.visibility = View.INVISIBLE
                    it.cameraPreview.visibility = View.VISIBLE
                    it.photoPreview.visibility = View.INVISIBLE
                    // review
                    it.retryButton.visibility = View.GONE
                    it.reviewPanel.visibility = View.GONE
                    // sending
                    it.progressLayout.progress.visibility = View.GONE

                    // Entering PreviewCamera is what starts the camera; later PreviewCamera states do not
                    // rebind because of cameraBindRequested.
                    requestCameraProvider()
                }

                is UiState.PreviewCaptured -> {
                    it.actionButton.isEnabled = true
                    it.actionButton.setText(R.string.photo_verification_send)
                    it.hintText.setText(R.string.photo_capture_help)
                    // camera
                    it.introContainer.visibility = View.INVISIBLE
                    it.introOverlay.visibility = View.INVISIBLE
                    it.cameraPreview.visibility = View.INVISIBLE
                    it.photoPreview.visibility = View.VISIBLE
                    // PreviewCaptured carries the Uri of the captured photo, which is shown for
                    // confirmation before sending.
                    it.photoPreview.setImageURI(state.fileUri)
                    // review
                    it.retryButton.visibility = View.VISIBLE
                    it.reviewPanel.visibility = View.VISIBLE
                    // sending
                    it.progressLayout.progress.visibility = View.GONE
                }

                UiState.Uploading -> {
                    // Disabled while sending so a second tap cannot start another upload;
                    // onActionButtonClick also ignores Uploading.
                    it.actionButton.isEnabled = false
                    it.actionButton.setText(R.string.photo_verification_send)
                    it.hintText.setText(R.string.photo_capture_help)
                    // camera
                    it.introContainer.visibility = View.INVISIBLE
                    it.introOverlay.visibility = View.INVISIBLE
                    it.cameraPreview.visibility = View.INVISIBLE
                    // The photo stays visible during upload with the image set in PreviewCaptured,
                    // since nothing clears it here.
                    it.photoPreview.visibility = View.VISIBLE
                    // review
                    it.retryButton.visibility = View.GONE
                    it.reviewPanel.visibility = View.GONE
                    // sending
                    it.progressLayout.progress.visibility = View.VISIBLE
                }

                else -> {
                    // undefined state
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Returns quietly if the fragment is no longer attached. Otherwise it shows a notice built
     * from the camera-unavailable title and description.
     */
    fun showCameraUnavailable() {
        val activity = getActivity() ?: return

        // prepare data
        val title = getString(R.string.photoverification_camera_unavailable_title)
        val description = getString(R.string.photoverification_camera_unavailable_description)
        val data =
            NoticeData.create(title, description)

        noticeInteractor.showNoticeWithClick(activity, data)
    }

    /**
     * get() runs in the listener, after the future has completed. bindCamera runs inside the same
     * try, so a failure while binding, such as no front lens matching the selector, also ends in
     * the unavailable notice.
     */
    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        try {
            val cameraProvider = cameraProviderFuture.get()
            bindCamera(cameraProvider)
        } catch (e: Exception) {
            logVerbose(this, "On camera unavailable: ${e.localizedMessage}")
            showCameraUnavailable()
        }
    }

    /**
     * The default source and type describe an open from a notice action. reportBannedUser relies
     * on these defaults, and every event is sent with muteAllNotices set.
     */
    fun sendAnalyticsEvent(
        coubstatEventId: CoubstatEventId,
        eventSource: CoubstatEventSource = CoubstatEventSource.NOTICE_ACTION,
        eventType: CoubstatEventType = CoubstatEventType.OPEN,
    ) {
        analyticsController.sendCoubstatEvents(
            coubstatEventId,
            eventSource,
            eventType,
            muteAllNotices = true,
        )
    }

    private fun reportBannedUser() {
        // Only a screen opened from the USER_BANNED notice reports the failed verification. Only
        // back press reaches this, because the close button calls navigateBack directly.
        if (noticeId == NoticeId.USER_BANNED.id) {
            sendAnalyticsEvent(CoubstatEventId.MPV_VERIFICATION_PROCESS_FAILED)
        }
    }

    /**
     * Maps each gesture to its numbered thumbnail drawable. A null or unlisted gesture reaches the
     * else branch and gives -1.
     */
    fun getGestureThumbnailRes(gesture: PhotoGesture?): Int {
        return when (gesture) {
            PhotoGesture.THUMPS_UP -> R.drawable.gesture_thumbnail_1
            PhotoGesture.INDEX_FINDER_NEAR_FACE -> R.drawable.gesture_thumbnail_2
            PhotoGesture.V -> R.drawable.gesture_thumbnail_3
            PhotoGesture.FUCK -> R.drawable.gesture_thumbnail_4
            PhotoGesture.FIST -> R.drawable.gesture_thumbnail_5
            PhotoGesture.HORNS -> R.drawable.gesture_thumbnail_6
            PhotoGesture.FIVE_FINGERS -> R.drawable.gesture_thumbnail_7
            PhotoGesture.LITTLE_FINGER_NEAR_FACE -> R.drawable.gesture_thumbnail_8
            PhotoGesture.EAR -> R.drawable.gesture_thumbnail_9
            PhotoGesture.OK -> R.drawable.gesture_thumbnail_10
            else -> -1
        }
    }

    /**
     * Reads the view model's current state at tap time. In Init, it requests camera and legacy
     * storage permissions for the PHOTO_VERIFICATION service, and the outcome comes back through
     * permissionCallback.
     */
    fun onActionButtonClick() {
        val state = viewModel.getCurrentState()
        // The button moves through the flow by state: Init asks for permissions, PreviewCamera takes
        // a photo, PreviewCaptured sends it, and Uploading does nothing.
        if (state == UiState.Init) {
            // request permissions
            permissionsInteractor?.requestPermissions(
                PermissionLists.legacyStorageAndCameraPermissions,
                false,
                PermissionServiceType.PHOTO_VERIFICATION,
            )
        } else if (state == UiState.PreviewCamera) {
            // capture photo
            takePhoto()
        } else if (state is UiState.PreviewCaptured) {
            // send picture
            viewModel.onUploadPhotoClicked()
        } else if (state == UiState.Uploading) {
            // ignore
        } else {
            // undefined ui state
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Registered with the fragment as lifecycle owner, so the callback is removed when the
     * fragment is destroyed. It stays enabled, so back never falls through to the activity's
     * default handling while this screen is active.
     */
    fun registerBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(
                true,
            ) {
                override fun handleOnBackPressed() {
                    // if required, report banned user
                    reportBannedUser()
                    // Reporting runs before navigation, while noticeId is still set.
                    navigateBack()
                }
            },
        )
    }

    fun requestCameraProvider() {
        // Guards against binding twice: every PreviewCamera state that reaches handleUiState calls
        // here. The flag is reset in onDestroyView, so the provider is requested at most once
        // per fragment view.
        if (cameraBindRequested) return
        cameraBindRequested = true

        val context = requireContext()
        // Returns a future. Binding waits for its listener, because the provider may not be ready
        // immediately.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // The listener runs on the main executor because bindCamera reads views and binds to
        // viewLifecycleOwner.
        cameraProviderFuture.addListener(
            {
                onCameraProviderReady(cameraProviderFuture)
            },
            ContextCompat.getMainExecutor(requireContext()),
        )
    }

    /**
     * The permission interactor and back-press callback are created once per fragment instance, so
     * view recreation reuses them. The interactor receives the fragment twice along with
     * permissionCallback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // register permissions grant interactor
        permissionsInteractor =
            PermissionsInteractor(
                requireContext(),
                navigator,
                analyticsController,
                this,
                this,
                permissionCallback,
            )

        // handle on back pressed
        registerBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Restoring here also creates the lazy view model, before onViewCreated starts observing
        // it.
        savedInstanceState?.let {
            viewModel.restoreState(it)
        }

        // binding
        return FragmentVerificationCapturePhotoBinding
            .inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onPause() {
        // The position is recorded before the base pause runs.
        pausePlayback()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The video resumes after the base resume, from the position stored in onPause.
        resumePlayback()
    }

    override fun onDestroyView() {
        // Resetting the flag lets the next view request the provider and bind the camera to its
        // own lifecycle again.
        cameraBindRequested = false
        super.onDestroyView()
        // Cleared after super, so callbacks that arrive later find no view and do nothing.
        binding = null
    }

    override fun onDestroy() {
        // The executor is stopped only when the fragment itself is destroyed. Captures still
        // pending on a destroyed view have no effect, because imageCapture is rebound with the
        // next view.
        executor.shutdown()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreState in onCreateView.
        viewModel.saveState(outState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Stays null when there are no arguments or no notice id, and then reportBannedUser sends
        // nothing.
        noticeId = arguments?.let {
            with(BundleArgs) { it.bndlNoticeId }
        }

        binding?.let {
            it.actionButton.setOnClickListener { onActionButtonClick() }
            it.retryButton.setOnClickListener { viewModel.onRecaptureBtnClicked() }
            it.closeButton.setOnClickListener { navigateBack() }

            // COMPATIBLE makes PreviewView draw through a TextureView, which follows view
            // visibility and transforms like an ordinary view. handleUiState switches the preview
            // between VISIBLE and INVISIBLE.
            it.cameraPreview.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        }

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again for a new one. On re-observe, LiveData delivers its current values, which redraws
        // the state, the icon and the video.
        with(viewModel) {
            // observers
            errorHappened.observe(viewLifecycleOwner) {
                // Network errors are shown as a notice with the lost-connection title and the
                // message from the view model. The state is left as it is.
                noticeInteractor.showErrorNotice(
                    requireActivity(),
                    R.string.network_connection_lost_title,
                    it,
                )
            }

            completedUpload.observe(viewLifecycleOwner) {
                /** complete the scenario successfully */
                Toast.makeText(
                    activity,
                    resources.getText(R.string.photo_upload_succeed),
                    Toast.LENGTH_LONG,
                ).show()
                // The empty bundle only signals success under the verificationPhotoUploaded key.
                // The router then pops back to the entry tagged for VerificationFragment.
                sendFragmentResult(this@VerificationCapturePhotoFragment, RequestKeys.verificationPhotoUploaded(), Bundle())
                navigationHostRouter?.goBackTo(VerificationFragment.Screen.BACK_STACK_TAG)
            }

            verificationUnavailable.observe(viewLifecycleOwner) {
                /** show source upload screen */
                navigationHostRouter?.navigateTo(
                    PhotoUploadSourceFragment.Screen(UploadContentScenario.default(), false, -2L),
                )
            }

            /**
             * Watcher for the ui state; NOTE, please use [handleUiState] for update your view
             */
            state.observe(viewLifecycleOwner) {
                // The only place that redraws the screen.
                handleUiState(it)
            }

            gestureIcon
                .observe(viewLifecycleOwner) {
                    installGestureIcon(it)
                }

            gestureUrl
                .observe(viewLifecycleOwner) {
                    installGestureVideo(it)
                }
        }
    }

    /**
     * Navigation entry for this fragment. Its two values travel as fragment arguments, and
     * createViewModel and onViewCreated read them back.
     */
    class PhotoCaptureScreen(
        val gesture: PhotoGesture,
        val noticeId: String?,
    ) : BottomMenuItem() {
        /**
         * Every instance keeps one fresh tag as its back stack entry.
         */
        private val screenOptions = NamedBackStackEntry(FragmentTags.nextFragmentTag())

        /**
         * Returns the same entry on every access, so one screen instance always maps to one back
         * stack tag.
         */
        override val tabType: NamedBackStackEntry get() {
            return screenOptions
        }

        /**
         * Returns a new fragment; its inputs come only from createArguments.
         */
        override fun instantiateFragment(): VerificationCapturePhotoFragment {
            return VerificationCapturePhotoFragment()
        }

        /**
         * The gesture must be written because createViewModel requires it. noticeId may be null.
         */
        override fun createArguments(): Bundle? {
            val args = Bundle()
            with(BundleArgs) { args.bndlPhotoGesture = gesture }
            with(BundleArgs) { args.bndlNoticeId = noticeId }

            return args
        }

        companion object {
            @JvmField
            // The named back-stack entry is the screen's tabType; NamedBackStackEntry carries no flag bit.
            val screenFlags = BottomMenuItem.DEFAULT_TAB_ID
        }
    }
}
