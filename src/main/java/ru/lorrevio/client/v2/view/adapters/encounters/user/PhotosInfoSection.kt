/*
 * Shows a card's photos as a horizontal strip inside the section content and scrolls the chosen
 * photo to the centre. initialize replaces the content with a RecyclerView that is driven by
 * PhotosSectionAdapter and a centring layout manager. A tap in the adapter first updates the
 * adapter's highlight, then notifies onPhotoSelectedListener, then scrolls. The lateinit fields
 * are set only in initialize, so it must run before selectedItemIndex or onPhotoSelected is used.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.user

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.R
import unnamed.PaddingItemDecoration
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem

class PhotosInfoSection @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AdditionalInfoSection(context, attrs, defStyleAttr) {

    private lateinit var photosRecyclerView: RecyclerView
    private lateinit var photosAdapter: PhotosSectionAdapter
    private lateinit var photosLayoutManager: LinearLayoutManager

    /**
     * Setting this from code updates the highlight and scrolls, but it does not call
     * onPhotoSelectedListener; only taps reach that listener.
     */
    var selectedItemIndex: Int
        get() = photosAdapter.selectedItemIndex
        set(value) {
            photosAdapter.selectedItemIndex = value
            onPhotoSelected(value)
        }

    var onPhotoSelectedListener: OnPhotoSelectedListener? = null

    override fun initialize(photo: PhotoCardItem) {
        // Clearing the container first keeps a repeated initialize from stacking a second strip.
        findViewById<FrameLayout>(R.id.section_content).removeAllViews()

        photosAdapter = PhotosSectionAdapter(context, photo)
        photosLayoutManager = CenterLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        photosRecyclerView = RecyclerView(context).apply {
            layoutManager = photosLayoutManager
            adapter = photosAdapter
            addItemDecoration(PaddingItemDecoration(context, R.dimen.encounters_photo_section_items_side_padding,
                    R.dimen.encounters_photo_section_items_top_padding,
                    R.dimen.encounters_photo_section_items_side_padding,
                    R.dimen.encounters_photo_section_items_top_padding)
            )
        }
        findViewById<FrameLayout>(R.id.section_content).addView(photosRecyclerView)
        photosAdapter.onItemSelectedListener = object : PhotosSectionAdapter.OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                onPhotoSelectedListener?.onPhotoSelected(index)
                onPhotoSelected(index)
            }
        }

        // The title receives the total number of photos in the card.
        setTitle(String.format(context.getString(R.string.encounters_user_info_photos_section_title, photo.allPhotos.size.toString())))
    }

    fun onPhotoSelected(index: Int) {
        photosRecyclerView.smoothScrollToPosition(index)
    }

    companion object {
        /**
         * A strip is offered only when the card has at least two photos.
         */
        fun couldShow(photo: PhotoCardItem) = photo.allPhotos.size > 1
    }

    private class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Returns the distance from the view's centre to the box's centre, so the target lands
            // centred whatever snapPreference is. For a box of 0..1000 and a view of 100..300, the
            // result is 500 - 200 = 300.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // Milliseconds per pixel scale inversely with screen density: at 400 dpi, 200 / 400 =
            // 0.5 ms per pixel. Without display metrics, the base speed is used.
            return displayMetrics?.let { 200f / it.densityDpi } ?: super.calculateSpeedPerPixel(displayMetrics)
        }
    }

    private class CenterLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
        /**
         * This is reached through the smoothScrollToPosition call in onPhotoSelected, so every
         * programmatic scroll centres the target instead of only bringing it into view.
         */
        override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
            val smoothScroller = CenterSmoothScroller(recyclerView?.context)
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }

    interface OnPhotoSelectedListener {
        fun onPhotoSelected(index: Int)
    }
}
