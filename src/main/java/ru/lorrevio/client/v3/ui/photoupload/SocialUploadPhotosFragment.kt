/*
 * Shows a social network's photos for upload. onCreate first loads the arguments into the
 * activity-scoped view model, then initialises the presenter with the vendor. The three buttons
 * ask the presenter to pick, upload or reload. The view state shows the controls only in
 * STATE_IDLE and the error group only in STATE_ERROR; any other state hides both. Results of
 * activities started from here come back through onActivityResult and are passed on unchanged.
 */
package ru.lorrevio.client.v3.ui.photoupload

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.photoupload.model.ISocialUploadPhotosViewModel
import ru.lorrevio.client.v3.mvp.photoupload.model.SocialUploadPhotosViewModel
import ru.lorrevio.client.v3.mvp.photoupload.presenter.ISocialUploadPhotosViewPresenter
import ru.lorrevio.client.v3.mvp.photoupload.view.ISocialUploadPhotosView
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

/**
 * The social network's photos to upload: the presenter loads and picks them (its result comes
 * back through [onActivityResult]) and uploads the chosen ones; the view shows the controls or
 * the error of the activity's [ISocialUploadPhotosViewModel].
 */
class SocialUploadPhotosFragment : MvpSimpleFragment<ISocialUploadPhotosViewPresenter>(),
    ISocialUploadPhotosView {

    /**
     * forFragment is false, so this is the activity's instance: the one SocialUploadPhotosActivity
     * observes for closing and for a started upload.
     */
    override val viewModel: ISocialUploadPhotosViewModel by lazy {
        extractViewModel(SocialUploadPhotosViewModel::class.java, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model receives its params before the presenter is initialised; with no
        // arguments, both calls receive null.
        viewModel.extractParams(arguments)
        // The safe cast turns a missing or wrongly typed vendor into null instead of throwing.
        presenter.init(arguments?.getSerializable(ARG_VENDOR) as? SocialVendor)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_v3_social_photo_upload, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controls = view.findViewById<View>(R.id.control_group)
        val error = view.findViewById<View>(R.id.error_group)
        view.findViewById<View>(R.id.select_button).setOnClickListener { presenter.selectPhotos() }
        view.findViewById<View>(R.id.upload_button).setOnClickListener { presenter.uploadPhotos() }
        view.findViewById<View>(R.id.error_button).setOnClickListener { presenter.loadPhotos() }

        // The two groups never show at the same time: each is compared against a different single
        // state.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            controls.visibility =
                if (state == SocialUploadPhotosViewModel.SocialUploadPhotosState.STATE_IDLE) View.VISIBLE else View.GONE
            error.visibility =
                if (state == SocialUploadPhotosViewModel.SocialUploadPhotosState.STATE_ERROR) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, goes to the presenter to handle.
        presenter.handleResult(requestCode, resultCode, data)
    }

    companion object {
        val TAG: String = SocialUploadPhotosFragment::class.java.simpleName

        private const val ARG_VENDOR = "social_upload_vendor"

        /**
         * vendor is written even when null, and albumId is stored by the view model's saveParams
         * in the same arguments bundle.
         */
        fun newInstance(vendor: SocialVendor?, albumId: Int): SocialUploadPhotosFragment =
            SocialUploadPhotosFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_VENDOR, vendor) }
                // Must come after the assignment above: before it, arguments would still be null.
                SocialUploadPhotosViewModel.saveParams(arguments, albumId)
            }
    }
}
