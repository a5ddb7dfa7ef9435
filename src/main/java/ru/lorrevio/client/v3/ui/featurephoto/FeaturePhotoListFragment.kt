package ru.lorrevio.client.v3.ui.featurephoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.v3.mvp.featurephoto.model.FeaturePhotoListViewModel
import ru.lorrevio.client.v3.mvp.featurephoto.model.IFeaturePhotoListViewModel
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeaturePhotoListViewPresenter
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoListView
import ru.lorrevio.client.v3.support.ui.MvpSupportV2Fragment
import ru.lorrevio.client.v3.ui.featurephoto.adapter.FeaturePhotoAdapter
import unnamed.AppScopes

/**
 * The popularity screen's list of featured photos: a header when there are none, else one card per
 * photo and a publish button. Every click opens the featured photos showcase; a ratio posted by the
 * view model opens the ratio screen once.
 */
class FeaturePhotoListFragment : MvpSupportV2Fragment<IFeaturePhotoListViewPresenter>(), IFeaturePhotoListView {

    companion object {
        @JvmStatic
        fun newInstance(): FeaturePhotoListFragment = FeaturePhotoListFragment()
    }

    lateinit var appExecutors: AppExecutors

    override val viewModel: IFeaturePhotoListViewModel by lazy {
        extractViewModel(FeaturePhotoListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_v3_feature_photo_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.findViewById<ProgressBar>(R.id.feature_photo_progress)
        // AppScopes is unscoped in DI, so a new one is what injection would give.
        val adapter = FeaturePhotoAdapter(requireContext(), AppScopes()) {
            presenter.onFeaturedPhotosPromoClick()
        }
        view.findViewById<RecyclerView>(R.id.feature_photo_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        viewModel.featuredPhotos.observe(viewLifecycleOwner) { status ->
            progress.visibility = if (status.state == LoadingState.LOADING) View.VISIBLE else View.GONE
            status.statusData?.let { adapter.updatePhotos(it.photosList) }
        }
        viewModel.featuredResultRatio.observe(viewLifecycleOwner) { ratio ->
            // dropResults posts 0.0, which is no result.
            if (ratio != null && ratio > 0.0) {
                presenter.showRatio(ratio)
                viewModel.dropResults()
            }
        }
    }
}
