/*
 * Shows a verification screen where a looping sample video, or a still image if the video fails,
 * shows the gesture the user must make, then sends the user to photo capture for that gesture. The
 * fragment binds to its view model in onCreate. Once the view exists it observes the view model's
 * LiveData: loading state switches between the progress, error and content panes; the video URL
 * sets up the video view; the gesture picks the still image; two events navigate away. Portrait is
 * forced on attach and released on detach, and the video position is saved on pause and restored
 * on resume.
 */
package ru.lorrevio.client.v3.ui.verification

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.ui.installDefaultSystemBarInsets
import ru.lorrevio.client.v2.domain.verificatoin.PhotoGesture
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.content.source.PhotoUploadSourceFragment

import unnamed.AnalyticsParams
import unnamed.FragmentArgsFactory
import unnamed.NavigationRoutes
import unnamed.VerificationPhotoBinding
import ru.lorrevio.client.v3.mvp.verification.model.VerificationPhotoViewModel

class VerificationPhotoFragment : MvpFragment() {

    /**
     * Null outside the onCreateView–onDestroyView window; every user returns early or uses safe
     * calls when it is null.
     */
    private var binding: VerificationPhotoBinding? = null
    private val viewModel: VerificationPhotoViewModel by lazy {
        extractViewModel(VerificationPhotoViewModel::class.java)
    }
    /**
     * Set in onAttach; when true, onDetach leaves the activity locked to portrait.
     */
    private var keepOrientation: Boolean = false
    /**
     * -1 means no position is saved, so resumeVideo does nothing until pauseVideo records a
     * position from a playing video.
     */
    private var savedVideoPosition: Int = -1
    /**
     * Cleared by either video failure path, after which onVideoPrepared no longer starts playback;
     * nothing shown sets it back to true.
     */
    private var videoPlaybackEnabled: Boolean = true
    private var canResumeVideo: Boolean = true

    override val title: String get() {
        return ""
    }

    /**
     * Acts only while the video is playing, so a stopped or failed video keeps the earlier saved
     * position. For example, playing at 4200 ms saves 4200, then hides and pauses the view.
     */
    fun pauseVideo() {
        val binding = binding ?: return
        if (binding.stubVideo.isPlaying) {
            savedVideoPosition = binding.stubVideo.currentPosition
            binding.stubVideo.makeGone()
            binding.stubVideo.pause()
        }
    }

    /**
     * With no saved position, the first start is left to onVideoPrepared; otherwise playback seeks
     * back, becomes visible and starts.
     */
    fun resumeVideo() {
        val binding = binding ?: return
        if (savedVideoPosition < 0 || !canResumeVideo) return
        binding.stubVideo.seekTo(savedVideoPosition)
        binding.stubVideo.show()
        binding.stubVideo.start()
    }

    fun openCaptureScreen() {
        // Reads the gesture synchronously; if it has not loaded yet, the screen closes instead of
        // opening capture.
        val gesture = viewModel.photoGesture.value
        if (gesture != null) {
            hostNavigator?.navigateToRoute(VerificationCapturePhotoFragment.PhotoCaptureScreen(gesture, null))
        } else {
            navigateBack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Locks the screen to portrait while this fragment is attached
        val activity = activity
        val oldRequestedOrientation = activity?.requestedOrientation
        val isPortraitOrientation = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Cases: activity requests unspecified on a landscape device gives keepOrientation true
        // and forces portrait; on a portrait device it gives false and forces portrait; already
        // requesting portrait gives false and changes nothing.
        if (oldRequestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (!isPortraitOrientation) {
                keepOrientation = true
            }
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            keepOrientation = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound here, before onViewCreated registers the LiveData observers.
        viewModel.bindView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VerificationPhotoBinding.inflate(inflater, container, false)
        requireNotNull(binding).root.installDefaultSystemBarInsets()
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; observers stop with viewLifecycleOwner.
        binding = null
    }

    override fun onDetach() {
        if (!keepOrientation) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so data is requested again each time the
        // screen returns, before the saved video position is restored.
        viewModel.retry()
        resumeVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            close.setOnClickListener(::onCloseClick)
            startButton.setOnClickListener(::onTakePhotoClick)
            startImageButton.setOnClickListener(::onRetakePhotoClick)
            pageError.errorRetryButton.setOnClickListener(::onRetryClick)
        }

        viewModel.openUploadEvent.observe(viewLifecycleOwner) {
            navigate(
                PhotoUploadSourceFragment.Screen(
                    UploadContentScenario.default(),
                    false,
                    -2L
                )
            )
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { order: LoadingState? ->
            if (order == null) {
                return@observe
            }

            // The when covers all three states and leaves exactly one pane visible; for LOADING
            // only the progress pane shows. INVISIBLE keeps the hidden panes' layout space.
            val (errorVisibility, loadingVisibility, contentVisibility) = when (order) {
                LoadingState.SUCCESS -> Triple(View.INVISIBLE, View.INVISIBLE, View.VISIBLE)
                LoadingState.LOADING -> Triple(View.INVISIBLE, View.VISIBLE, View.INVISIBLE)
                LoadingState.ERROR -> Triple(View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
            }

            binding?.run {
                pageProgress.root.visibility = loadingVisibility
                pageError.root.visibility = errorVisibility
                videoBlock.visibility = contentVisibility
            }
        }

        viewModel.videoUrl.observe(viewLifecycleOwner) { url ->
            if (url == null) return@observe
            val binding = binding ?: return@observe
            // Any exception while setting up the video falls back to the still image and disables
            // playback, the same as a player error.
            try {
                binding.stubVideo.setMediaController(null)
                binding.stubVideo.setOnPreparedListener {
                    onVideoPrepared(binding, this, it)
                }
                binding.stubVideo.setOnErrorListener { mp, what, extra ->
                    onVideoError(binding, this, mp, what, extra)
                }
                binding.stubVideo.setVideoPath(url)
            } catch (exception: Exception) {
                binding.videoBlock.visibility = View.GONE
                binding.stubImage.visibility = View.VISIBLE
                videoPlaybackEnabled = false
            }
        }

        viewModel.photoGesture.observe(viewLifecycleOwner) { gesture ->
            if (gesture == null) return@observe
            // Each gesture maps to a drawable resource id. Used as an expression, the when must
            // list every constant, so a new gesture will not compile until it is mapped here.
            val image = when (gesture) {
                PhotoGesture.OK -> 2131233609
                PhotoGesture.THUMPS_UP -> 2131233608
                PhotoGesture.V -> 2131233611
                PhotoGesture.FUCK -> 2131233612
                PhotoGesture.FIST -> 2131233613
                PhotoGesture.HORNS -> 2131233614
                PhotoGesture.FIVE_FINGERS -> 2131233615
                PhotoGesture.INDEX_FINDER_NEAR_FACE -> 2131233610
                PhotoGesture.LITTLE_FINGER_NEAR_FACE -> 2131233616
                PhotoGesture.EAR -> 2131233617
            }
            // Set for every gesture, although the image is made visible only when the video fails.
            binding?.stubImage?.setImageResource(image)
        }

        // Closes the screen whenever the view model reports verification as unavailable.
        viewModel.verificationUnavailable.observe(viewLifecycleOwner) {
            navigateBack()
        }
    }

    private fun onCloseClick(ignored: View) {
        navigateBack()
    }

    private fun onTakePhotoClick(ignored: View) {
        openCaptureScreen()
    }

    /**
     * Retaking and taking a photo both open the same capture screen.
     */
    private fun onRetakePhotoClick(ignored: View) {
        openCaptureScreen()
    }

    private fun onRetryClick(ignored: View) {
        viewModel.retry()
    }

    private fun onVideoPrepared(binding: VerificationPhotoBinding, fragment: VerificationPhotoFragment, mediaPlayer: MediaPlayer) {
        // Skipped once a failure has swapped the video for the image, so a late prepare cannot
        // restart it.
        if (!videoPlaybackEnabled) return
        mediaPlayer.isLooping = true
        binding.stubVideo.start()
    }

    private fun onVideoError(binding: VerificationPhotoBinding, fragment: VerificationPhotoFragment, mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        binding.videoBlock.visibility = View.GONE
        binding.stubImage.visibility = View.VISIBLE
        videoPlaybackEnabled = false
        // Returning true tells VideoView the error was handled, so it does not go on to its own
        // error handling.
        return true
    }

    /**
     * Navigation factory for this screen: route arguments, the matching navigation URI and a fresh
     * fragment instance.
     */
    class VerificationPhotoScreen : FragmentArgsFactory() {
        val arguments: AnalyticsParams.ArgumentsBuilder = AnalyticsParams.ArgumentsBuilder(NavigationRoutes.verificationPhoto())

        /**
         * Always returns null, so the screen is built without extras.
         */
        fun createExtras(): Nothing? = null

        override fun toNavigationUri(): NavigationUri.VerificationPhoto
            = NavigationUri.VerificationPhoto

        override fun createFragment(): VerificationPhotoFragment = VerificationPhotoFragment()
    }
}
