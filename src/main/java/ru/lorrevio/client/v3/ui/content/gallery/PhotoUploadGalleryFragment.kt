/*
 * Shows a photo picker screen for uploading and picks its view model from the upload source stored
 * in the fragment arguments. GalleryFactory writes the source, scenario, camera photo Uri, flags
 * and target album id into the argument bundle, and the fragment reads them back when the view
 * model is first built. The composed screen draws the view model's state and sends user actions to
 * it, while one-off events either show a network notice or pop the navigation stack. Album choice
 * goes out to an album picker and comes back through a fragment result listener registered in
 * onCreate.
 */
package ru.lorrevio.client.v3.ui.content.gallery

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import ru.lorrevio.client.v3.ui.content.album.PhotoUploadAlbumsFragment
import ru.lorrevio.client.v3.ui.content.model.SocialUploadSource
import ru.lorrevio.client.v3.ui.content.model.UploadAlbum
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.content.model.UploadSource
import ru.lorrevio.client.v3.ui.content.shared.BasePhotoUploadViewModel
import ru.lorrevio.client.v3.ui.content.shared.BasePhotoUploadViewModel.UploadEvent
import unnamed.BottomMenuItem
import unnamed.DevicePhotoUploadViewModel
import unnamed.FragmentTags
import unnamed.NoticePresenter
import unnamed.PhotoUploadViewModel
import unnamed.RequestKeys
import unnamed.ScreenRouter
import unnamed.ScreenStore
import unnamed.Scopes
import unnamed.UploadAlbumArgument
import unnamed.UploadArguments
import unnamed.BaseNavigationFragment
import unnamed.composeView
import unnamed.setFragmentResultListener

class PhotoUploadGalleryFragment : BaseNavigationFragment() {

    override val insetsHandler: ScreenStore = Scopes.create()

    /**
     * Holds everything the fragment needs and turns it into a fresh fragment plus a matching
     * argument bundle, so the fragment itself keeps no constructor state.
     */
    class GalleryFactory(
        private val source: UploadSource,
        private val uploadScenario: UploadContentScenario,
        private val cameraPhotoUri: Uri?,
        private val isSupportContent: Boolean,
        private val toAlbumId: Long,
        private val isCropRequired: Boolean
    ) : BottomMenuItem() {

        override fun instantiateFragment() = PhotoUploadGalleryFragment()

        // Inside with(UploadArguments) the receiver is UploadArguments, so the bundle is aliased
        // as args, and this@GalleryFactory picks the factory's fields over the same-named
        // extension properties.
        override fun createArguments() =
            Bundle().apply {
                val args = this
                with(UploadArguments) {
                    args.scenario = uploadScenario
                    args.uploadSource = source
                    args.cameraPhotoUri = this@GalleryFactory.cameraPhotoUri
                    args.isSupportContent = this@GalleryFactory.isSupportContent
                    args.toAlbumId = this@GalleryFactory.toAlbumId
                    args.isCropRequired = this@GalleryFactory.isCropRequired
                }
            }
    }

    /**
     * Read from requireArguments on every access, so using it before arguments are attached
     * throws.
     */
    private val cameraPhotoUri
        get() = with(UploadArguments) { requireArguments().cameraPhotoUri }

    private val uploadSource
        get() = with(UploadArguments) { requireArguments().uploadSource }

    /**
     * Lazy, so the view model is created on first use (in onCreateView or the album result
     * listener), when the arguments are already attached.
     */
    private val viewModel: BasePhotoUploadViewModel<*> by lazy { createViewModel() }

    private lateinit var navigator: ScreenRouter

    lateinit var noticeInteractor: NoticePresenter

    /**
     * Maps each UploadSource to one concrete view model and initializes it with the same album id
     * and flags, varying only the source-specific param.
     */
    private fun createViewModel(): BasePhotoUploadViewModel<*> {
        val activityOwner = getActivityOwner()

        return with(UploadArguments) {
            val toAlbumId = requireArguments().toAlbumId
            val isSupportContent = requireArguments().isSupportContent
            val isCropRequired = requireArguments().isCropRequired

            when (uploadSource) {
                // The camera path needs a photo Uri; if the factory was given null, the !! throws
                // here on first view model access.
                UploadSource.CAMERA -> extractViewModel(PhotoUploadViewModel::class.java).apply {
                    initialize(
                        savedStateRegistryOwner = activityOwner,
                        isSupportContent = isSupportContent,
                        isCropRequired = isCropRequired,
                        toAlbumId = toAlbumId,
                        param = cameraPhotoUri!!
                    )
                }
                UploadSource.GALLERY -> {
                    extractViewModel(DevicePhotoUploadViewModel::class.java).apply {
                        initialize(
                            savedStateRegistryOwner = activityOwner,
                            isSupportContent = isSupportContent,
                            isCropRequired = isCropRequired,
                            toAlbumId = toAlbumId,
                            param = false
                        )
                    }
                }
                // OK and VK share one social view model, told apart only by the SocialUploadSource
                // passed in.
                UploadSource.OK,
                UploadSource.VK -> extractViewModel(PhotoUploadSocialViewModel::class.java).apply {
                    initialize(
                        savedStateRegistryOwner = activityOwner,
                        isSupportContent = isSupportContent,
                        isCropRequired = isCropRequired,
                        toAlbumId = toAlbumId,
                        param = if (uploadSource == UploadSource.VK) {
                            SocialUploadSource.VK
                        } else {
                            SocialUploadSource.OK
                        }
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        // Collected with the lifecycle, so the screen updates only while the fragment is at least
        // started.
        val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()

        PhotoUploadSelectorScreen(
            state = uiState,
            onPhotoClick = viewModel::onPhotoClick,
            onPhotoCheckClick = viewModel::onPhotoSelectClick,
            onCropChange = viewModel::applyCrop,
            onExpandClick = viewModel::toggleExtended,
            onAlbumsClick = { refreshAlbum(viewModel.stateFlow.value.albums) },
            onAddClick = viewModel::upload,
            onRetryClick = viewModel::refresh,
            onLoadMoreClick = viewModel::loadMorePhotos,
            onGalleryTooltipShown = viewModel::onGalleryTooltipShown,
            onCameraTooltipShown = viewModel::onCameraTooltipShown
        )

        // One-off events are handled separately from state, so a navigation or notice is not
        // replayed on recomposition.
        HandleEvent(viewModel.eventFlow) { handleEffect(it) }
    }

    // Opens the album picker; the chosen album comes back through the fragment result listener
    private fun refreshAlbum(albums: List<UploadAlbum>) {
        // currentAlbumId is null when no album is selected yet, and the picker receives it as is.
        val factory = PhotoUploadAlbumsFragment.PhotoUploadAlbumsFactory(
            albums = albums,
            currentAlbumId = viewModel.stateFlow.value.currentAlbum?.id
        )
        getNavigationHostRouter()?.navigateTo(factory)
    }

    private fun handleEffect(event: UploadEvent) {
        when (event) {
            UploadEvent.LoadingError ->
                noticeInteractor.showNetworkLostNotice(requireActivity())

            // Once the upload has started, the stack is popped back past the upload source screen,
            // closing this picker as well.
            UploadEvent.UploadStarted ->
                getNavigationHostRouter()?.goBackToBefore(FragmentTags.photoUploadSourceTag())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built from the parent fragment manager and this screen's level.
        navigator = ScreenRouter(parentFragmentManager, getScreenLevelValue())

        // Registered in onCreate so the result listener is in place again after re-creation; a
        // result bundle without an album returns early and leaves the current choice unchanged.
        setFragmentResultListener(
            RequestKeys.albumRequestKey()
        ) { _, args ->
            val uploadAlbum = with(UploadAlbumArgument) { args.uploadAlbum } ?: return@setFragmentResultListener
            viewModel.chooseAlbum(uploadAlbum)
        }
    }
}
