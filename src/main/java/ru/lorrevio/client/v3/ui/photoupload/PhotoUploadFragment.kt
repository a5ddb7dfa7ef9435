/*
 * Offers the photo sources: each tap goes straight to the presenter, and the fragment keeps no
 * state of its own. onCreate parses the arguments into the shared view model before any view
 * exists. The social buttons are built at runtime, one for each SocialVendor constant in
 * declaration order.
 */
package ru.lorrevio.client.v3.ui.photoupload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.photoupload.model.IPhotoUploadViewModel
import ru.lorrevio.client.v3.mvp.photoupload.model.PhotoUploadViewModel
import ru.lorrevio.client.v3.mvp.photoupload.presenter.IPhotoUploadViewPresenter
import ru.lorrevio.client.v3.mvp.photoupload.view.IPhotoUploadView
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

/**
 * [PhotoUploadActivity]'s content: the photo sources (gallery, camera, the social vendors) and the
 * rules link, each handed to [IPhotoUploadViewPresenter]. The view model is the activity's
 * [PhotoUploadViewModel] (the activity observes its view state); the upload manner and album id come
 * from the arguments [newInstance] writes through [PhotoUploadViewModel.saveParams].
 */
class PhotoUploadFragment : MvpSimpleFragment<IPhotoUploadViewPresenter>(), IPhotoUploadView {

    companion object {
        val TAG: String = PhotoUploadFragment::class.java.simpleName

        /**
         * albumId and manner are written through the view model's own saveParams, so that
         * extractParams in onCreate reads the same keys back.
         */
        fun newInstance(manner: PhotoUploadManner, albumId: Int): PhotoUploadFragment =
            PhotoUploadFragment().apply {
                arguments = Bundle().also { PhotoUploadViewModel.saveParams(it, albumId, manner) }
            }
    }

    /**
     * Resolved against the activity rather than this fragment, so it is the instance the activity
     * holds and observes.
     */
    override val viewModel: IPhotoUploadViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[PhotoUploadViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including re-creation, so the params are read from the arguments
        // each time.
        viewModel.extractParams(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo_upload, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.photo_upload_album).setOnClickListener { presenter.pickPhoto() }
        view.findViewById<View>(R.id.photo_upload_camera).setOnClickListener { presenter.takePhotoShot() }
        view.findViewById<View>(R.id.photo_upload_rules).setOnClickListener { presenter.onPhotoUploadRulesClicked() }
        val socialContainer = view.findViewById<LinearLayout>(R.id.photo_upload_social)
        // Each onViewCreated fills a freshly inflated container, so the buttons do not pile up
        // across view re-creation; each label is the raw enum constant name.
        SocialVendor.values().forEach { vendor ->
            socialContainer.addView(Button(requireContext()).apply {
                text = vendor.name
                setOnClickListener { presenter.onSocialPhotoUploadClicked(vendor) }
            })
        }
    }
}
