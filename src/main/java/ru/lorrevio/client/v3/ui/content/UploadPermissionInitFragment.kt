/*
 * Shows a progress overlay and requests the permissions a device upload source needs, once, on
 * first resume. Camera asks for the storage and camera list, and gallery asks for the media read
 * list. On grant or cancel, the callback pops this overlay and posts a bundle under
 * uploadResultKey. That bundle holds the granted flag and the source as an UploadSource, which the
 * choose-source screen listens for.
 */
package ru.lorrevio.client.v3.ui.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.databinding.FragmentProgressShadeBinding
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor
import ru.lorrevio.client.v3.mvp.content.model.DeviceUploadSource
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.navigation.sendFragmentResult
import unnamed.FragmentFactory
import unnamed.FragmentRoutes
import unnamed.PermissionLists
import unnamed.ScreenParams
import unnamed.ScreenRoutes
import unnamed.UploadArgs
import ru.lorrevio.client.v3.ui.navigation.fragmentRouter

class UploadPermissionInitFragment : MvpFragment() {

    /**
     * Carries only the device source, stored with UploadArgs.putSource and read back by
     * getSourceArg.
     */
    class PermissionInitArgs(private val source: DeviceUploadSource) : FragmentFactory() {

        val screenParams = ScreenParams.Overlay(ScreenRoutes.uploadPermissionInit)

        override fun createFragment() = UploadPermissionInitFragment()

        override fun createArguments() = Bundle().apply {
            with(UploadArgs) {
                putSource(source)
            }
        }
    }

    private var binding: FragmentProgressShadeBinding? = null

    lateinit var navigator: Navigator

    private lateinit var permissionsInteractor: PermissionsInteractor

    /**
     * Kept only in memory; a recreated fragment starts with false again.
     */
    private var permissionsRequested = false

    /**
     * Throws if the fragment was created without arguments.
     */
    private fun getSourceArg(): DeviceUploadSource = with(UploadArgs) { requireArguments().getSource() }

    private val permissionsCallback = object : PermissionsInteractor.PermissionsCallback {

        // Intentionally empty: a finished check causes no action here.
        override fun onPermissionsChecked() {
        }

        // Leaves the overlay first and then posts the result. Grant and cancel send the same
        // source and differ only in the isGranted flag.
        override fun onPermissionsGranted() {
            fragmentRouter().value?.backOrFinish()
            sendFragmentResult(FragmentRoutes.uploadResultKey, Bundle().apply {
                with(UploadArgs) {
                    putIsGranted(true)
                    putResultSource(getSourceArg().toUploadSource())
                }
            })
        }

        override fun onCanceled() {
            fragmentRouter().value?.backOrFinish()
            sendFragmentResult(FragmentRoutes.uploadResultKey, Bundle().apply {
                with(UploadArgs) {
                    putIsGranted(false)
                    putResultSource(getSourceArg().toUploadSource())
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it exists before onResume uses it. It receives this fragment and
        // a registry owner along with the callback above.
        permissionsInteractor = PermissionsInteractor(requireContext(), navigator, this, asRegistryOwner(), permissionsCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentProgressShadeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    /**
     * Issues the request on the first resume only, so returning to this screen does not request again.
     */
    override fun onResume() {
        super.onResume()
        if (permissionsRequested) return
        permissionsRequested = true
        // The permission list depends only on the source argument.
        val permissions = when (getSourceArg()) {
            DeviceUploadSource.CAMERA -> PermissionLists.legacyStorageAndCameraPermissions
            DeviceUploadSource.GALLERY -> PermissionLists.readMediaPermissions
        }
        permissionsInteractor.requestPermissions(
            permissions,
            withListener = false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the progress animation visible while the request is pending.
        binding?.progressL?.progressAnim?.visibility = View.VISIBLE
    }
}
