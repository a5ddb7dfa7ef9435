/*
 * Shows a user's photos as a horizontal strip inside the section container, titled with the photo
 * count. bindUserInfo builds a fresh adapter, layout manager and RecyclerView on each call, so
 * selectedItemIndex and scrolling work only after it has run. A tap on a photo is passed to
 * onPhotoSelectedListener and then scrolls that photo to the middle. Setting selectedItemIndex
 * updates the adapter's selection and scrolls the same way. Smooth scrolls go through
 * PhotosLayoutManager, which starts a CenteringScroller instead of the default scroller.
 */
package ru.lorrevio.client.v3.ui.encounters.widget.user

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import unnamed.PaddingItemDecoration

class PhotosInfoSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AdditionalInfoSection(context, attrs, defStyle) {

    private lateinit var photosRecyclerView: RecyclerView
    private lateinit var photosLayoutManager: PhotosLayoutManager
    private lateinit var photosAdapter: UserInfoPhotosAdapter
    /**
     * Told the tapped position before the strip scrolls; while it is null, a tap only scrolls.
     */
    var onPhotoSelectedListener: OnPhotoSelectedListener? = null

    /**
     * Both accessors go through photosAdapter, so they need bindUserInfo to have run first, since
     * the lateinit fields are set there.
     */
    var selectedItemIndex: Int
        get() = photosAdapter.getSelectedPosition()
        set(value) {
            photosAdapter.setSelectedPosition(value)
            scrollToPhoto(value)
        }

    override fun bindUserInfo(userInfo: UserInfoView.UserInfo) {
        // Clears the previous strip so that binding again does not stack a second RecyclerView.
        binding.container.removeAllViews()
        photosAdapter = UserInfoPhotosAdapter(context, userInfo)
        photosLayoutManager = PhotosLayoutManager(context, RecyclerView.HORIZONTAL, false)
        photosRecyclerView = RecyclerView(context).apply {
            layoutManager = photosLayoutManager
            adapter = photosAdapter
            PaddingItemDecoration(context,
                R.dimen.encounters_photo_section_items_side_padding,
                R.dimen.encounters_photo_section_items_top_padding,
                R.dimen.encounters_photo_section_items_side_padding,
                R.dimen.encounters_photo_section_items_top_padding
            ).also {
                addItemDecoration(it)
            }
        }
        binding.container.addView(photosRecyclerView)
        // The listener reads onPhotoSelectedListener at tap time, so a listener set after binding
        // still receives taps.
        photosAdapter.setClickListener(object : UserInfoPhotosAdapter.OnPhotoClickListener {
            override fun onPhotoClick(position: Int) {
                onPhotoSelectedListener?.onPhotoSelected(position)
                scrollToPhoto(position)
            }
        })
        setTitle(
            String.format(
                context.getString(
                    R.string.encounters_user_info_photos_section_title,
                    userInfo.photos.size.toString()
                )
            )
        )
    }

    private fun scrollToPhoto(position: Int) {
        photosRecyclerView.smoothScrollToPosition(position)
    }

    /**
     * Sends every smoothScrollToPosition call to a CenteringScroller; the state argument is not
     * used.
     */
    class PhotosLayoutManager(context: Context, horizontal: Int, reverse: Boolean) :
        LinearLayoutManager(context, horizontal, reverse) {

        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?,
            state: RecyclerView.State?,
            position: Int
        ) {
            val scroller = CenteringScroller(recyclerView?.context)
            scroller.targetPosition = position
            startSmoothScroll(scroller)
        }

    }

    class CenteringScroller(context: Context?) : LinearSmoothScroller(context) {

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Returns the shift that puts the view's center on the box's center, and
            // snapPreference is ignored. Example: a box of 0..1000 has center 500 and a view of
            // 800..1000 has center 900, so the result is -400.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            displayMetrics?.densityDpi?.let {
                // Milliseconds per pixel fall as screen density rises. At 400 dpi this gives 0.5
                // ms, so a 1000 px scroll takes about 500 ms.
                return 200f / it.toFloat()
            }

            return super.calculateSpeedPerPixel(displayMetrics)
        }

    }

    interface OnPhotoSelectedListener {
        fun onPhotoSelected(photoPosition: Int)
    }

    companion object {

        /**
         * True only for two or more photos; UserInfoView adds this section only in that case.
         */
        fun hasMultiplePhotos(info: UserInfoView.UserInfo): Boolean {
            return info.photos.size > 1
        }
    }

}
