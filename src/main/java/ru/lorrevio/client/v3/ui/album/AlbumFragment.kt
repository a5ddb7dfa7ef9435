/*
 * Builds a three-column photo grid whose adapter gets the view model's photo list together with
 * its can-load-more flag. Photo taps go either to the presenter for the viewer or to the view
 * model for a notice, and the upload block goes to the presenter. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.lorrevio.client.v3.ui.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.FragmentV3AlbumBinding
import ru.lorrevio.client.v3.mvp.album.model.AlbumViewModel
import ru.lorrevio.client.v3.mvp.album.model.IAlbumViewModel
import ru.lorrevio.client.v3.mvp.album.presenter.IAlbumViewPresenter
import ru.lorrevio.client.v3.mvp.album.view.IAlbumView
import ru.lorrevio.client.v3.ui.album.adapter.AlbumPhotoAdapter
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

/**
 * The photos of the album in a grid, with a block that adds a photo to the main album. A photo
 * opens the photo viewer; rejected, pending and moderated photos show their notice instead. The
 * next page loads when the list is scrolled to its end.
 */
class AlbumFragment : MvpSimpleFragment<IAlbumViewPresenter>(), IAlbumView {

    companion object {
        val TAG: String = AlbumFragment::class.java.simpleName
        private const val SPAN_COUNT = 3

        fun newInstance(): AlbumFragment = AlbumFragment()
    }

    override val viewModel: IAlbumViewModel by lazy {
        extractViewModel(AlbumViewModel::class.java, false)
    }

    override val localBroadcastManager: LocalBroadcastManager?
        get() = context?.let { LocalBroadcastManager.getInstance(it) }

    /**
     * Null outside the view's lifetime, and cleared in onDestroyView so the fragment stops holding
     * the destroyed view hierarchy.
     */
    private var binding: FragmentV3AlbumBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentV3AlbumBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val adapter = AlbumPhotoAdapter(requireContext())
        adapter.photoClickListener = object : AlbumPhotoAdapter.PhotoClickListener {
            override fun onPhotoClick(photoId: Long) = presenter.openPhotoviewer(photoId)
            override fun onRejectedPhotoClick() = viewModel.showRejectNotice()
            override fun onPendingPhotoClick() = viewModel.showPendingNotice()
            override fun onModerationPhotoClick() = viewModel.showModerationNotice()
        }
        binding.photosRv.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        binding.photosRv.adapter = adapter
        binding.photosRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the grid is at its bottom, and the LOADING
                // check keeps repeated scroll events from starting loads in parallel.
                if (!recyclerView.canScrollVertically(1) && viewModel.canLoadMore() &&
                    viewModel.viewState.value != AlbumViewModel.AlbumState.LOADING
                ) {
                    viewModel.loadData()
                }
            }
        })
        binding.photoBlock.setOnClickListener { presenter.openPhotoUploadToMainAlbum() }

        // The adapter gets canLoadMore with each list.
        viewModel.photosLiveData.observe(viewLifecycleOwner) { photos ->
            adapter.updateItems(photos, viewModel.canLoadMore())
        }
        // The page progress is visible only while the state is LOADING.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.pageProgressAnim.root.visibility =
                if (state == AlbumViewModel.AlbumState.LOADING) View.VISIBLE else View.GONE
        }
        // Skipped when state is restored, because the observers above then receive the values the
        // view model's LiveData already holds.
        if (savedInstanceState == null) {
            viewModel.loadData()
        }
    }
}
