/*
 * Runs a gesture-verification screen. The view model supplies a loading state, a video path and a
 * picked gesture, and the fragment turns them into panel visibility, a looping instruction video
 * and a gesture image. The start and capture buttons both open the photo-capture screen with the
 * picked gesture and notice id, or go back if no gesture is picked. While attached, the fragment
 * asks the activity for portrait, and the saved playback position links onPause to onResume.
 * Closing by button or back press sends an analytics failure event when the notice id matches the
 * banned-user notice.
 */
package ru.lorrevio.client.v3.ui.verification

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatEventType
import ru.lorrevio.client.v2.domain.verificatoin.PhotoGesture
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.content.source.PhotoUploadSourceFragment
import androidx.activity.OnBackPressedCallback
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.FragmentTags
import unnamed.SupportNavigationTarget
import unnamed.VerificationGestureBinding
import unnamed.VerificationGestureViewModel
import unnamed.setGone
import unnamed.setVisible

class VerificationFragment2 : BaseNavigationFragment() {

    /**
     * Navigation target that builds this fragment. The notice id is written into the arguments
     * through the LivenessViewModel.Arguments accessor and read back in onViewCreated through the
     * same accessor, so both sides must keep using it.
     */
    class VerificationScreen(private val noticeId: String? = null) : SupportNavigationTarget() {

        /**
         * Taken once per screen instance from FragmentTags.nextFragmentTag(), so tabType returns
         * the same entry on every read.
         */
        private val analyticsParams = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override fun createFragment() = VerificationFragment2()

        override fun createArguments(): Bundle {
            return Bundle().apply {
                // Inside with(LivenessViewModel.Arguments), noticeId is an extension property on
                // Bundle; this@apply picks the bundle as receiver and this@VerificationScreen
                // picks the outer value.
                with(LivenessViewModel.Arguments) { this@apply.noticeId = this@VerificationScreen.noticeId }
            }
        }

        override fun toNavigationUri(): NavigationUri = NavigationUri.VerificationPhoto

        override val tabType: BackStackDestination.NamedBackStackEntry  get() = analyticsParams

    }

    override fun getScreenTitle(): String = ""

    lateinit var analyticsController: AnalyticsController

    /**
     * Lazy, so the view model is first obtained in onCreate by restoreSavedState.
     */
    val viewModel: VerificationGestureViewModel by lazy {
        extractViewModel(VerificationGestureViewModel::class.java)
    }
    /**
     * Non-null only between onCreateView and onDestroyView, so every view access goes through a
     * null-safe call.
     */
    private var binding: VerificationGestureBinding? = null
    private var noticeId: String? = null
    /**
     * -1 means no position is recorded; resumeVideo seeks only after pauseVideo has stored the
     * position of a playing video.
     */
    private var pausedPosition = -1
    private var orientationLocked: Boolean = false

    /**
     * Cleared by both video failure paths; once false, a later prepared callback no longer starts
     * playback.
     */
    private var playbackEnabled: Boolean = true

    private var resumeOnStart: Boolean = true

    /**
     * Observer for the first no-photo event: opens the photo upload source with the default
     * scenario, and does nothing when no router is available.
     */
    private fun openUploadContent(unit: Unit) {
        navigationHostRouter?.let {
            it.navigateTo(
                PhotoUploadSourceFragment.Screen(
                    UploadContentScenario.default(),
                    false,
                    -2L
                )
            )
        }
    }

    private fun applyLoadingState(state: LoadingState?) {
        if (state == null)
            return

        // Only one panel is shown at a time; for example, LOADING gives progress VISIBLE and error
        // and content INVISIBLE. INVISIBLE keeps each panel's layout space, unlike GONE.
        val (errorVisibility, loadingVisibility, contentVisibility) = when (state) {
            LoadingState.SUCCESS -> Triple(View.INVISIBLE, View.INVISIBLE, View.VISIBLE)
            LoadingState.LOADING -> Triple(View.INVISIBLE, View.VISIBLE, View.INVISIBLE)
            LoadingState.ERROR -> Triple(View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
        }

        binding?.let { binding ->
            binding.loadingLayout.progress.visibility = loadingVisibility
            binding.errorLayout.errorContainer.visibility = errorVisibility
            binding.contentContainer.visibility = contentVisibility

        }
    }

    private fun setupVideo(path: String?) {
        if (path == null)
            return

        binding?.run {
            try {
                // A null controller means the video shows no playback controls.
                gestureVideo.setMediaController(null)
                // Playback starts from the prepared callback, not right after setVideoPath, and
                // loops until it is paused.
                gestureVideo.setOnPreparedListener {
                    if (playbackEnabled) {
                        it.isLooping = true
                        gestureVideo.start()
                    }
                }
                // Returning true marks the error as handled, so VideoView skips its own error
                // handling and only the placeholder is shown.
                gestureVideo.setOnErrorListener { _, _, _ ->
                    contentContainer.visibility = View.GONE
                    videoPlaceholder.visibility = View.VISIBLE
                    playbackEnabled = false
                    true
                }
                gestureVideo.setVideoPath(path)

            } catch (e: Exception) {
                contentContainer.visibility = View.GONE
                videoPlaceholder.visibility = View.VISIBLE
                playbackEnabled = false
            }
        }
    }

    private fun showGestureImage(gesture: PhotoGesture?) {
        if (gesture == null)
            return

        // As an expression without else, this when must cover every PhotoGesture value, so a new
        // gesture will not compile until it gets a drawable.
        val resId = when (gesture) {
            PhotoGesture.THUMPS_UP -> R.drawable.gesture_1
            PhotoGesture.HORNS -> R.drawable.gesture_6
            PhotoGesture.INDEX_FINDER_NEAR_FACE -> R.drawable.gesture_2
            PhotoGesture.FIVE_FINGERS -> R.drawable.gesture_7
            PhotoGesture.V -> R.drawable.gesture_3
            PhotoGesture.LITTLE_FINGER_NEAR_FACE -> R.drawable.gesture_8
            PhotoGesture.FUCK -> R.drawable.gesture_4
            PhotoGesture.EAR -> R.drawable.gesture_9
            PhotoGesture.FIST -> R.drawable.gesture_5
            PhotoGesture.OK -> R.drawable.gesture_10
        }
        binding?.gestureImage?.setImageResource(resId)
    }

    private fun closeFragment(unit: Unit) {
        navigateBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Forces portrait while the screen is attached
        val requestedOrientation = activity?.requestedOrientation
        val currentOrientation = resources.configuration.orientation
        // The activity already asked for portrait, so orientationLocked stays false and onDetach
        // leaves the request in place.
        if (requestedOrientation != null && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            orientationLocked = false
        } else {
            // orientationLocked becomes true whenever this screen forces portrait; onDetach then
            // resets the request to UNSPECIFIED.
            if (currentOrientation != Configuration.ORIENTATION_PORTRAIT || !orientationLocked)
                orientationLocked = true
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onDetach() {
        // The activity's orientation request is reset only when orientationLocked is true.
        if (orientationLocked)
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the back-press callback is added, so the view model exists before any back
        // press can reach it.
        viewModel.restoreSavedState(this)

        setupBackPressHandler()
    }

    private fun setupBackPressHandler() {
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    reportBannedUser()
                    navigateBack()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return VerificationGestureBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here, so reportBannedUser and openCapture see a null notice id until the view has
        // been created.
        noticeId = arguments?.let { with(LivenessViewModel.Arguments) { it.noticeId } }

        binding?.run {
            closeButton.setOnClickListener { onCloseClick(it) }
            startButton.setOnClickListener { onStartClick(it) }
            captureButton.setOnClickListener { onCaptureClick(it) }
            errorLayout.retryButton.setOnClickListener { onRetryClick(it) }
        }

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and register
        // again when it is recreated.
        viewModel.getFirstNoPhotoEvent().observe(viewLifecycleOwner, ::openUploadContent)

        viewModel.getLoadingState().observe(viewLifecycleOwner) { applyLoadingState(it) }

        viewModel.getGestureText().observe(viewLifecycleOwner) { setupVideo(it) }

        viewModel.getPickedGesture().observe(viewLifecycleOwner) { showGestureImage(it) }

        viewModel.getRepeatNoPhotoEvent().observe(viewLifecycleOwner, ::closeFragment)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onCloseClick(view: View) {
        reportBannedUser()
        navigateBack()
    }

    private fun onStartClick(view: View) {
        openCapture()
    }

    private fun onCaptureClick(view: View) {
        openCapture()
    }

    private fun onRetryClick(view: View) {
        viewModel.reloadGesture()
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()

        // Requested on every resume, including the first one after the view is created.
        viewModel.reloadGesture()
        resumeVideo()
    }

    private fun pauseVideo() {
        binding?.run {
            // A position is recorded only when the video is playing; a paused or errored video
            // leaves pausedPosition unchanged.
            if (gestureVideo.isPlaying) {
                pausedPosition = gestureVideo.currentPosition
                gestureVideo.setGone()
                gestureVideo.pause()
            }
        }
    }

    private fun resumeVideo() {
        binding?.run {
            // Example: pausing at 3500 ms stores 3500, and resume seeks there, shows the view and
            // restarts. While the value is still -1, playback waits for the prepared callback.
            if (pausedPosition >= 0 && resumeOnStart) {
                gestureVideo.seekTo(pausedPosition)
                gestureVideo.setVisible()
                gestureVideo.start()
            }
        }
    }

    /**
     * Defaults to a notice-action source and the OPEN type, so callers pass only the event id.
     */
    private fun sendCoubstatEvent(
        coubstatEventId: CoubstatEventId,
        eventSource: CoubstatEventSource = CoubstatEventSource.NOTICE_ACTION,
        eventType: CoubstatEventType = CoubstatEventType.OPEN
    ) {
        analyticsController.sendCoubstatEvents(
            eventId = coubstatEventId,
            eventSource = eventSource,
            eventType = eventType
        )
    }

    private fun reportBannedUser() {
        // Sends the failure event only for the banned-user notice, so leaving from any other
        // notice sends nothing.
        if (noticeId == NoticeId.USER_BANNED.id)
            sendCoubstatEvent(CoubstatEventId.MPV_VERIFICATION_PROCESS_FAILED)
    }

    fun openCapture() {
        // With no picked gesture yet, the screen closes instead of opening capture.
        val pickedGesture =
            viewModel.getPickedGesture().value ?: return navigateBack()

        navigationHostRouter?.let { router ->
            router.navigateTo(VerificationCapturePhotoFragment.PhotoCaptureScreen(pickedGesture, noticeId))
        }
    }

}
