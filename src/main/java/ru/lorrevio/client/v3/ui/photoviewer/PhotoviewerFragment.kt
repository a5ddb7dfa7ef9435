/*
 * Shows a list of photos as a horizontal pager with one photo per screen, and records which photo
 * is on screen in the screen's view model. The presenter calls setPhotos, which replaces the list
 * and scrolls to the view model's current photo. When a swipe comes to rest, the scroll listener
 * looks up the photo under the snap and writes its id back through setCurrentPhoto. The pager view
 * itself is the fragment's root view, and the nested adapter only loads each photo's url into a
 * full-size image.
 */
package ru.lorrevio.client.v3.ui.photoviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import javax.inject.Inject
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider
import ru.lorrevio.client.v3.mvp.photoviewer.model.IPhotoviewerViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoviewerPhoto
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoviewerViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoviewerViewPresenter
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoviewerView
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

/**
 * The photo pager of [PhotoviewerActivity]'s MVP screen: the photos its presenter sets are paged
 * one per screen; the viewed photo becomes the shared view model's current photo.
 */
class PhotoviewerFragment : MvpSimpleFragment<IPhotoviewerViewPresenter>(), IPhotoviewerView {

    @Inject
    lateinit var accountGateway: IAccountGateway

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Created on first access, so nothing here touches it before onCreateView or setPhotos needs
     * it. The same model gets the swiped-to id and supplies the id to scroll to.
     */
    override val viewModel: IPhotoviewerViewModel by lazy {
        extractViewModel(PhotoviewerViewModel::class.java, forFragment = false)
    }

    /**
     * Built with the fragment rather than the view, so photos set before or between views stay in
     * it and are shown once a pager attaches.
     */
    private val photosAdapter = PhotosAdapter()

    private var adsAvailable = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The RecyclerView is the whole layout and is returned as the root, which is why setPhotos
        // can reach it as view.
        val pager = RecyclerView(inflater.context)
        pager.layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        pager.adapter = photosAdapter
        // Snaps each fling to a single item. Together with the items' MATCH_PARENT size, this
        // leaves one photo filling the pager at rest.
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a settled pager is reported, so the many intermediate states of a drag or
                // fling never change the current photo.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // Returns NO_POSITION (-1) when no item is fully visible. In that case getOrNull
                // gives null and the current photo is left unchanged.
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                photosAdapter.photos.getOrNull(position)?.let { viewModel.setCurrentPhoto(it.id) }
            }
        })
        return pager
    }

    override fun setPhotos(list: List<PhotoviewerPhoto>,
                           promoFactory: MutablePromoItemsProvider.PromoItemsFactory,
                           adsAvailable: Boolean) {
        // Only stored here. Nothing in this file reads the flag, and enableAdsShow only sets it to
        // true.
        this.adsAvailable = adsAvailable
        photosAdapter.photos = list
        // Every row is redrawn because the new list is not compared with the old one.
        photosAdapter.notifyDataSetChanged()
        // For example, photo ids [5, 7, 9] with current id 7 give index 1, and the pager jumps to
        // the second page. An id that is not in the list gives -1, and the pager does not move.
        val current = list.indexOfFirst { it.id == viewModel.currentPhotoId }
        // Without a view (before onCreateView or after the view is destroyed) the cast gives null
        // and no scroll happens. The list is still kept in the adapter.
        if (current >= 0) (view as? RecyclerView)?.scrollToPosition(current)
    }

    override fun closeView() {
        activity?.finish()
    }

    override fun enableAdsShow() {
        adsAvailable = true
    }

    private class PhotosAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var photos: List<PhotoviewerPhoto> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each page is a bare ImageView that fills the pager and fits the whole photo inside
            // it, keeping its aspect ratio.
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            // Glide ties the request to the image view, and a new load into a recycled view
            // replaces that view's earlier request.
            Glide.with(image).load(photos[position].url).into(image)
        }

        override fun getItemCount(): Int = photos.size
    }
}
