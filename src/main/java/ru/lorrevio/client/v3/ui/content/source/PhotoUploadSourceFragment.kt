/*
 * Lets the user pick where a photo upload comes from and routes each choice. Gallery and camera go
 * to a device permission screen, and VK and OK go to social authentication. When a result with
 * initSuccess arrives under the source request key, the fragment opens the gallery screen; for the
 * camera it first captures into a new file URI and then passes that URI on. Upload options are
 * read from the argument bundle that Screen writes and are forwarded to the gallery factory, while
 * the pending camera URI is kept across recreation through saved state.
 */
package ru.lorrevio.client.v3.ui.content.source

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.snackbar.Snackbar
import java.util.Objects
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.db.MambaFileProvider
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.content.gallery.PhotoUploadGalleryFragment
import ru.lorrevio.client.v3.ui.content.model.DeviceUploadSource
import ru.lorrevio.client.v3.ui.content.model.SocialUploadSource
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.content.model.UploadSource
import unnamed.BackStackable
import androidx.activity.addCallback
import androidx.fragment.app.FragmentManager
import unnamed.BundleProperties.uriForCamera
import unnamed.DeviceUploadPermissionFragment
import unnamed.FragmentResults
import unnamed.FragmentTags
import unnamed.BackStackDestination
import unnamed.NavigationAction
import unnamed.PhotoUploadPresenter
import unnamed.PhotoUploadSourceScreen
import unnamed.RequestKeys
import androidx.activity.result.ActivityResultLauncher
import unnamed.ScreenRouter
import unnamed.ScreenStore
import unnamed.TakePictureContract
import unnamed.Scopes
import unnamed.SocialAuthFragment
import unnamed.SupportNavigationTarget
import unnamed.UploadArguments.initSuccess
import unnamed.UploadArguments.isCropRequired
import unnamed.UploadArguments.isSupportContent
import unnamed.UploadArguments.scenario
import unnamed.UploadArguments.shouldExitToChat
import unnamed.UploadArguments.toAlbumId
import unnamed.UploadArguments.uploadSource
import ru.lorrevio.client.v3.ui.content.UploadRulesFragment
import unnamed.composeView

internal class PhotoUploadSourceFragment : BackStackable() {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Notified from onPause, so it hears about every pause and not only a final close.
     */
    @Inject
    lateinit var photoUploadAbTestPresenter: PhotoUploadPresenter

    private val stateHolder = Scopes.create()

    /**
     * Target file for the camera capture. It is set just before launch and restored in onCreate,
     * because the capture result can arrive after the fragment was recreated. It is not cleared
     * after use, and the next capture overwrites it.
     */
    private var pendingCameraUri: Uri? = null
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>

    private lateinit var fragmentNavigator: ScreenRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Routes on the parent fragment manager at this screen's level. This is what the
        // name-based pop on back uses.
        fragmentNavigator = ScreenRouter(
            Objects.requireNonNull(parentFragmentManager),
            getScreenLevelValue()
        )
        pendingCameraUri = savedInstanceState?.uriForCamera
        // Registered in onCreate because activity result launchers must be registered before the
        // fragment starts. On a cancelled or failed capture nothing happens and the user stays on
        // this screen.
        takePictureLauncher = registerForActivityResult(TakePictureContract()) { success ->
            val uri = pendingCameraUri
            if (success && uri != null) {
                openGalleryScreen(UploadSource.CAMERA, uri)
            }
        }
        // The listener is bound to this fragment's lifecycle. A result without initSuccess is
        // ignored.
        FragmentResults.listen(this, RequestKeys.sourceResult(), this) { _, result ->
            // Opens the chosen source once the previous step reports success
            if (result.initSuccess) {
                when (result.uploadSource) {
                    UploadSource.GALLERY -> openGalleryScreen(UploadSource.GALLERY)
                    // The camera does not go straight to the gallery: it starts a capture, and the
                    // gallery opens from the launcher callback with the captured URI.
                    UploadSource.CAMERA -> openCamera()
                    UploadSource.VK -> openGalleryScreen(UploadSource.VK)
                    UploadSource.OK -> openGalleryScreen(UploadSource.OK)
                }
            }
        }
        val args = requireArguments()
        // Only in exit-to-chat mode does back get overridden. It pops every entry down to and
        // including this screen's tagged entry, instead of the default single step back. The
        // callback is tied to this fragment, so it goes away with it.
        if (args.shouldExitToChat) {
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                fragmentNavigator.popBackStackByName(FragmentTags.photoUploadSourceTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without this, a capture that is still in progress when the process or activity is
        // recreated would come back with no URI and be dropped.
        outState.uriForCamera = pendingCameraUri
    }

    override val insetsHandler: ScreenStore
        get() = stateHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return composeView {
            val scenario = requireArguments().scenario
            PhotoUploadSourceScreen(
                scenario = scenario,
                onClose = ::closeFragment,
                onBack = ::openRules,
                onSourceSelected = { source: UploadSource ->
                    when (source) {
                        UploadSource.GALLERY -> sendDeviceSource(DeviceUploadSource.GALLERY)
                        UploadSource.CAMERA -> sendDeviceSource(DeviceUploadSource.CAMERA)
                        UploadSource.VK -> sendSocialSource(SocialUploadSource.VK)
                        UploadSource.OK -> sendSocialSource(SocialUploadSource.OK)
                    }
                },
            )
        }
    }

    override fun onPause() {
        super.onPause()
        photoUploadAbTestPresenter.onPhotoUploadClosing()
    }

    override fun closeFragment() {
        navigateBack()
    }

    private fun sendSocialSource(source: SocialUploadSource) {
        // The call is skipped without notice when there is no host router, and the same holds for
        // the other navigation helpers.
        getNavigationHostRouter()?.navigateTo(
            SocialAuthFragment.ScreenKey(source)
        )
    }

    private fun sendDeviceSource(source: DeviceUploadSource) {
        getNavigationHostRouter()?.navigateTo(
            DeviceUploadPermissionFragment.Factory(source)
        )
    }

    /**
     * Wired as the screen's back action, so back inside the screen returns to the rules rather
     * than closing.
     */
    private fun openRules() {
        val router = getNavigationHostRouter() ?: return
        // The rules screen takes no arguments (the same rules for every upload scenario).
        router.navigateTo(
            UploadRulesFragment.RulesArgs()
        )
    }

    private fun openCamera() {
        val uri = MambaFileProvider.createPhotoUri(requireContext())
        // When no photo file can be created, a generic error snackbar is shown and the camera is
        // not launched, so pendingCameraUri keeps its previous value.
        if (uri == null) {
            Snackbar.make(requireView(), R.string.error_unknown, Snackbar.LENGTH_SHORT).show()
            return
        }

        pendingCameraUri = uri
        takePictureLauncher.launch(uri)
    }

    private fun openGalleryScreen(
        source: UploadSource,
        cameraUri: Uri? = null,
    ) {
        // Arguments are read on each call instead of being cached, so they always match the bundle
        // the fragment was created with.
        val args = requireArguments()
        val scenario = args.scenario
        val isSupportContent = args.isSupportContent
        val toAlbumId = args.toAlbumId
        val isCropRequired = args.isCropRequired

        val factory = PhotoUploadGalleryFragment.GalleryFactory(
            source = source,
            uploadScenario = scenario,
            cameraPhotoUri = cameraUri,
            isSupportContent = isSupportContent,
            toAlbumId = toAlbumId,
            isCropRequired = isCropRequired
        )

        // cameraUri stays null for every source except the camera callback path.
        getNavigationHostRouter()?.navigateTo(factory)
    }

    /**
     * Navigation entry that opens this fragment.
     */
    class Screen(
        val scenario: UploadContentScenario,
        val isSupportContent: Boolean = false,
        val toAlbumId: Long = -2L,
        val isCropRequired: Boolean = true,
        val clearTop: Boolean = true,
        val shouldExitToChat: Boolean = false,
    ) : SupportNavigationTarget() {

        /**
         * Fixed at construction. With clearTop it is this screen's own named entry; without it, it
         * is the base class's tabType, falling back to BackStackEmpty when that is null.
         */
        private val exitTarget: NavigationAction = if (clearTop) {
            BackStackDestination.NamedBackStackEntry(FragmentTags.photoUploadSourceTag())
        } else {
            super.tabType ?: BackStackDestination.BackStackEmpty
        }

        /**
         * The fragment reads these five values back through the same UploadArguments properties.
         */
        override fun createArguments(): Bundle {
            val bundle = Bundle()
            bundle.scenario = scenario
            bundle.isSupportContent = isSupportContent
            bundle.toAlbumId = toAlbumId
            bundle.isCropRequired = isCropRequired
            bundle.shouldExitToChat = shouldExitToChat
            return bundle
        }

        override val tabType: NavigationAction get() {
            return exitTarget
        }

        /**
         * Carries the same five values as the bundle, in constructor order.
         */
        override fun toNavigationUri(): NavigationUri.PhotoUploadSource {
            return NavigationUri.PhotoUploadSource(
                scenario,
                isSupportContent,
                toAlbumId,
                isCropRequired,
                shouldExitToChat,
            )
        }

        override fun instantiateFragment(): PhotoUploadSourceFragment {
            return PhotoUploadSourceFragment()
        }

    }

}
