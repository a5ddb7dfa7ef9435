/*
 * Runs as a dialog entry that asks for the device permissions required by an upload source,
 * showing a progress animation meanwhile. Factory stores the source in the arguments, and onCreate
 * builds a PermissionsInteractor whose callbacks lead to finishWithResult. onResume either starts
 * a permission request or, once the interactor asks for a recheck, checks each permission
 * directly. In every case the fragment navigates back and posts a result bundle containing the
 * success flag and the upload source.
 */
package unnamed

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.lorrevio.client.databinding.FragmentProgressShadeBinding as PermissionFragmentBinding
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor
import ru.lorrevio.client.v3.ui.content.model.DeviceUploadSource
import ru.lorrevio.client.v3.ui.permission.PermissionServiceType

class DeviceUploadPermissionFragment : BaseNavigationFragment() {

    /**
     * Set in onCreateView and read with safe calls, so a null binding makes those reads do
     * nothing.
     */
    private var binding: PermissionFragmentBinding? = null
    /**
     * navigator and analyticsController must be assigned before onCreate. Reading an unassigned
     * lateinit there throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator
    lateinit var analyticsController: AnalyticsController
    private lateinit var permissionsInteractor: PermissionsInteractor
    /**
     * Becomes true only through onRecheckRequired. It switches the next onResume from requesting
     * permissions to checking them directly.
     */
    private var fallbackCheck: Boolean = false

    private val permissionListener = object : PermissionsInteractor.Callback {
        override fun onGranted() {
            finishWithResult(true)
        }

        override fun onRecheckRequired() {
            fallbackCheck = true
        }

        override fun onCanceled() {
            finishWithResult(false)
        }
    }

    /**
     * requireArguments throws when no arguments are attached, so this fragment must be created
     * with the bundle that Factory builds.
     */
    fun getUploadSource(): DeviceUploadSource = with(UploadArguments) { requireArguments().deviceSource }

    /**
     * Goes back first, then posts the result under the device upload permission key. The bundle
     * carries isSuccess and the source converted by toUploadSource.
     */
    private fun finishWithResult(isSuccess: Boolean) {
        navigationHostRouter?.backOrFinish()
        FragmentResults.setResult(this, RequestKeys.getDeviceUploadPermissionKey(), Bundle().also {
            with(UploadArguments) { it.initSuccess = isSuccess }
            with(UploadArguments) { it.uploadSource = getUploadSource().toUploadSource() }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interactor gets this fragment twice together with the listener, so its callbacks
        // return into this fragment's state.
        permissionsInteractor = PermissionsInteractor(requireContext(), navigator, analyticsController, this, this, permissionListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PermissionFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        val arrayPermission: List<String>
        val permissionServiceType: PermissionServiceType
        // The when covers CAMERA and GALLERY exhaustively, and each branch assigns both vals. A
        // new DeviceUploadSource constant would need its own branch here.
        when (getUploadSource()) {
            DeviceUploadSource.CAMERA -> {
                arrayPermission = PermissionLists.legacyStorageAndCameraPermissions
                permissionServiceType = PermissionServiceType.PHOTO_UPLOAD
            }

            DeviceUploadSource.GALLERY -> {
                arrayPermission = PermissionLists.readMediaPermissions
                permissionServiceType = PermissionServiceType.ANYONE
            }
        }
        // This code runs on every resume. While fallbackCheck is false, each resume issues a new
        // request.
        if (!fallbackCheck) {
            permissionsInteractor.requestPermissions(arrayPermission, false, permissionServiceType)
        } else {
            // All listed permissions must be granted. If one of two is denied, the result is
            // false, and an empty list would give true.
            val isPermissionGranted = arrayPermission.map {
                ContextCompat.checkSelfPermission(
                    requireContext(), it
                )
            }.all { it == PackageManager.PERMISSION_GRANTED }
            finishWithResult(isPermissionGranted)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.progressL?.progressAnim?.visibility = View.VISIBLE
    }

    /**
     * Builds the fragment as a dialog back-stack entry tagged by FragmentTags, with the source
     * placed into its arguments.
     */
    class Factory(private val source: DeviceUploadSource) : BottomMenuItem() {

        /**
         * Created once per Factory, so tabType returns the same entry every time.
         */
        private val screenConfig = BackStackDestination.DialogBackStackEntry(FragmentTags.getDeviceUploadPermissionTag())

        override fun instantiateFragment(): DeviceUploadPermissionFragment = DeviceUploadPermissionFragment()

        override fun createArguments(): Bundle {
            return Bundle().also { with(UploadArguments) { it.deviceSource = source } }
        }

        override val tabType: BackStackDestination.DialogBackStackEntry get() = screenConfig
    }
}
