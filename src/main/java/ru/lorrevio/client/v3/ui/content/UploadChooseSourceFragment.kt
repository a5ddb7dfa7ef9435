/*
 * Shows the available photo upload sources and sends the user on to the photo chooser with the
 * picked source. Tapping a gallery or camera tile opens a permission overlay, and tapping OK or VK
 * opens the social init screen. The result listener receives the answer under uploadResultKey.
 * Gallery, OK and VK then go straight to the chooser, while camera first creates a file URI and
 * launches the camera. uriForCamera carries that URI from the launch to the camera callback and
 * survives recreation through CameraUriStore. The scenario, support-content flag and album id
 * travel in the arguments bundle until openChoosePhotoFragment reads them.
 */
package ru.lorrevio.client.v3.ui.content

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import ru.mail.love.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.databinding.FragmentUploadChooseSourceBinding
import ru.lorrevio.client.databinding.ItemUploadSourceBinding
import ru.lorrevio.client.db.MambaFileProvider
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.view.dp
import ru.lorrevio.client.v3.mvp.content.model.DeviceUploadSource
import ru.lorrevio.client.v3.mvp.content.model.SocialUploadSource
import ru.lorrevio.client.v3.mvp.content.model.UploadSource
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.content.choosephoto.UploadChoosePhotoFragment
import ru.lorrevio.client.v3.ui.navigation.attachFragmentResultListener
import unnamed.CameraUriStore
import unnamed.FragmentArgs
import unnamed.FragmentRoutes
import unnamed.ScreenParams
import unnamed.ScreenRoutes
import unnamed.TakePictureContract
import unnamed.UploadArgs
import ru.lorrevio.client.v3.ui.navigation.fragmentRouter

class UploadChooseSourceFragment : MvpFragment() {

    /**
     * Writes the three values into the arguments bundle through UploadArgs and also into a
     * NavigationUri, so both ways of opening the screen carry the same data that
     * openChoosePhotoFragment later reads back.
     */
    class ChooseSourceArgs(
        private val uploadContentScenario: UploadContentScenario,
        private val isSupportContent: Boolean,
        private val toAlbumId: Int
    ) : FragmentArgs() {

        /**
         * A full Screen route, unlike the Overlay route used by the permission step.
         */
        val screenParams = ScreenParams.Screen(ScreenRoutes.uploadChooseSource)

        override fun toNavigationUri(): NavigationUri.UploadChooseSource
            = NavigationUri.UploadChooseSource(uploadContentScenario, isSupportContent, toAlbumId)

        override fun createFragment() = UploadChooseSourceFragment()

        override fun createArguments() = Bundle().apply {
            with(UploadArgs) {
                putScenario(uploadContentScenario)
                putSupportContent(isSupportContent)
                putAlbumId(toAlbumId)
            }
        }
    }

    /**
     * The order sets grid placement: with these four entries, camera and gallery share the first
     * row and OK and VK the second.
     */
    private val orderedSources = listOf(UploadSource.CAMERA, UploadSource.GALLERY, UploadSource.OK, UploadSource.VK)

    lateinit var navigator: Navigator

    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the fragment is started.
     */
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    /**
     * The camera callback receives only a success flag, so the target file URI is kept here
     * between launch and result.
     */
    private var uriForCamera: Uri? = null

    /**
     * Set in onCreateView and cleared in onDestroyView so the view hierarchy is not held after it
     * is destroyed; every use goes through ?. for that reason.
     */
    private var binding: FragmentUploadChooseSourceBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentUploadChooseSourceBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the launcher is registered so a result delivered after recreation still
        // finds its URI; on first creation savedInstanceState is null and this stays null.
        uriForCamera = savedInstanceState?.let(CameraUriStore::restore)
        takePictureLauncher = registerForActivityResult(TakePictureContract()) { success ->
            val uri = uriForCamera
            // A cancelled capture, or a URI that was never set, leaves the user on this screen.
            if (success && uri != null) {
                openChoosePhotoFragment(UploadSource.CAMERA, uri)
            }
        }

        attachFragmentResultListener(FragmentRoutes.uploadResultKey, this) { _, result ->
            with(UploadArgs) {
                if (result.hasResult()) {
                    when (val source = result.getResultSource()) {
                        UploadSource.GALLERY -> openChoosePhotoFragment(source, null)
                        UploadSource.CAMERA -> {
                            // createUri can return null; in that case an error toast is shown and
                            // the camera is not launched.
                            val uri = MambaFileProvider.createUri(requireContext())
                            if (uri == null) {
                                Toast.makeText(requireContext(), getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
                            } else {
                                // Stored before launching so the callback at the top of onCreate
                                // can read it.
                                uriForCamera = uri
                                takePictureLauncher.launch(uri)
                            }
                        }
                        UploadSource.OK -> openChoosePhotoFragment(source, null)
                        UploadSource.VK -> openChoosePhotoFragment(source, null)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        // The grid is built in code and added to the freshly inflated layout, so each new view
        // gets exactly one grid.
        binding?.sourcesLayout?.addView(createSourcesGrid())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.setTitle(R.string.photo_upload_title)
        toolbar?.inflateMenu(R.menu.menu_upload_choose_source)
        // Returns true only for the info item so other menu items stay unhandled here.
        toolbar?.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_info) {
                fragmentRouter?.open(UploadRulesFragment.RulesArgs())
                true
            } else false
        }
        toolbar?.setNavigationIcon(R.drawable.universal_ic_close_blue)
    }

    private fun createSourceView(source: UploadSource): View {
        // Inflated without a parent, so it has no layout params of its own and createSourcesGrid
        // assigns them.
        val itemBinding = ItemUploadSourceBinding.inflate(LayoutInflater.from(requireContext()))
        itemBinding.sourceIcon.setImageResource(getIconResBySource(source))
        itemBinding.sourceTitle.setText(getTitleResBySource(source))
        itemBinding.root.setOnClickListener {
            // Gallery and camera go to the permission step, and OK and VK go to the social init
            // step.
            when (source) {
                UploadSource.GALLERY -> initDeviceUploadSource(DeviceUploadSource.GALLERY)
                UploadSource.CAMERA -> initDeviceUploadSource(DeviceUploadSource.CAMERA)
                UploadSource.OK -> initSocialUploadSource(SocialUploadSource.OK)
                UploadSource.VK -> initSocialUploadSource(SocialUploadSource.VK)
            }
        }
        return itemBinding.root
    }

    // Lays the sources out two per row
    private fun createSourcesGrid(): ViewGroup {
        val mainLayout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        var horizontalLayout: LinearLayout? = null
        // Even indices start a new row and odd indices close it. With four sources, index 0 starts
        // row one, 1 adds it, 2 starts row two and 3 adds it.
        for ((i, source) in orderedSources.withIndex()) {
            if (i % 2 == 0) {
                horizontalLayout = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER
                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
            }
            val itemView = createSourceView(source).apply {
                // The dp extension converts 8 to pixels for the current density, giving 8 dp of
                // padding and margin on every side.
                setPadding(8.dp, 8.dp, 8.dp, 8.dp)
                layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    setMargins(8.dp, 8.dp, 8.dp, 8.dp)
                }
            }
            horizontalLayout?.addView(itemView)
            if (i % 2 == 1) {
                mainLayout.addView(horizontalLayout)
            }
        }
        // Adds a trailing row holding a single tile. With five sources the loop adds rows [0,1]
        // and [2,3], and row [4] is added here.
        if (orderedSources.size % 2 == 1 && horizontalLayout != null) {
            mainLayout.addView(horizontalLayout)
        }
        return mainLayout
    }

    private fun getIconResBySource(source: UploadSource): Int {
        // Used as an expression with no else branch, so adding a source without an icon fails to
        // compile.
        return when (source) {
            UploadSource.GALLERY -> R.drawable.gallery_logo
            UploadSource.CAMERA -> R.drawable.ic_add_photo_normal
            UploadSource.OK -> R.drawable.ok_logo
            UploadSource.VK -> R.drawable.vk_button
        }
    }

    private fun getTitleResBySource(source: UploadSource): Int {
        // Exhaustive like the icon mapping, so every source must also have a title.
        return when (source) {
            UploadSource.GALLERY -> R.string.chat_attach_photo_panel_gallery_title
            UploadSource.CAMERA -> R.string.chat_attach_photo_load_take_photo
            UploadSource.OK -> R.string.social_network_name_ok
            UploadSource.VK -> R.string.vk_method_title
        }
    }

    private fun initDeviceUploadSource(source: DeviceUploadSource) {
        // Its answer comes back through the uploadResultKey listener registered in onCreate.
        fragmentRouter?.open(UploadPermissionInitFragment.PermissionInitArgs(source))
    }

    private fun initSocialUploadSource(source: SocialUploadSource) {
        fragmentRouter?.open(UploadSocialSourceInitFragment.SocialSourceInitArgs(source))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with the restore in onCreate so a pending camera URI outlives recreation.
        CameraUriStore.save(outState, uriForCamera)
    }

    /**
     * cameraUri is non-null only on the camera path. The remaining values come from the arguments
     * written by ChooseSourceArgs, and requireArguments throws if none were set.
     */
    private fun openChoosePhotoFragment(source: UploadSource, cameraUri: Uri?) {
        fragmentRouter?.open(
            with(UploadArgs) {
                UploadChoosePhotoFragment.ChoosePhotoArgs(
                    source, requireArguments().getScenario(), cameraUri,
                    requireArguments().getSupportContent(), requireArguments().getAlbumId()
                )
            }
        )
    }
}
