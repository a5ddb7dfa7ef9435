/*
 * Feeds a RecyclerView with a photo carousel. A list of carousel photos and optional face
 * coordinates becomes PhotoItem entries, which are stored in a MutablePromoItemsProvider that may
 * interleave promo slots. Photos come first, then an optional add-photo card, then an optional
 * more-photos card in the last position; when there are no items, position 0 holds the add-photo
 * card or the no-photo card. setPhotos stores the card flags and the more-photos count before
 * replacing the items, because getItemCount and getItemViewType read those flags on every pass.
 * Photo cells load images through Glide and report the start and end of each load to
 * PhotoLoadingListener.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.photo

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.LinkedList
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.ICarouselPhoto
import ru.lorrevio.client.model.api.IFaceCoordinates
import ru.lorrevio.client.ui.widget.progress.MambaProgressBarWhite
import ru.lorrevio.client.v2.domain.social.advertising.IAd
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder
import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider
import ru.lorrevio.client.v2.view.support.utility.ImageTransform
import ru.lorrevio.client.v2.view.support.utility.PhotoUtils

class CarouselPhotoItemsAdapter @JvmOverloads constructor(
        context: Context,
        private val recommendedWidth: Int,
        private val cardClickedListener: CardClickedListener? = null,
        private val photoLoadingListener: PhotoLoadingListener? = null,
        promoItemsFactory: MutablePromoItemsProvider.PromoItemsFactory? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     * RecyclerView reuses holders only within one view type, so each layout kind needs its own
     * distinct value.
     */
    companion object {
        private val TYPE_PROMO = 1
        private val TYPE_PHOTO = 0
        private val TYPE_MORE_PHOTOS = 2
        private val TYPE_ADD_PHOTO = 3
        private val TYPE_NO_VALID_PHOTO = 4
    }

    /**
     * Callbacks fired by the buttons on the add-photo and more-photos cards. The listener may be
     * null, and then taps do nothing.
     */
    interface CardClickedListener {
        fun onAddPhotoClick()

        fun onMorePhotosClick()
    }

    /**
     * loadPhoto calls onPhotoStartLoading before the request, then onPhotoUploadFinished from
     * whichever Glide callback fires, success or failure.
     */
    interface PhotoLoadingListener {
        fun onPhotoStartLoading()

        fun onPhotoUploadFinished()
    }

    /**
     * These three public fields are read on every count and type lookup. Assigning them directly
     * does not notify the RecyclerView; setPhotos sets them and also refreshes the list.
     */
    var morePhotosCardVisible = false

    var morePhotosCount: Int = 0

    var addPhotoCardVisible = false

    private val promoItemsProvider: MutablePromoItemsProvider<PhotoItem> = MutablePromoItemsProvider(promoItemsFactory)

    private val layoutInflater: LayoutInflater

    init {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * For each photo, uses the huge URL when it is non-empty and otherwise the square URL. It
     * pairs that URL with the face offset looked up by photo id, from the portrait set for huge
     * URLs and the square set otherwise. With null coordinates, or when no face is found, x and y
     * stay null, and loadPhoto treats that as 0,0. The input order is kept.
     */
    fun buildPhotoItems(photos: List<ICarouselPhoto>, coordinates: List<IFaceCoordinates>?): LinkedList<PhotoItem> {
        val items = LinkedList<PhotoItem>()
        for (entry in photos) {
            if (coordinates != null) {
                if (entry.carouselHugePhotoUrl.length > 0) {
                    val rect = PhotoUtils.getPortraitFaceCoordinates(coordinates, entry.id.toInt())
                    if (rect != null) {
                        items.add(PhotoItem(entry.id.toInt(), entry.carouselHugePhotoUrl, rect.x, rect.y))
                    } else {
                        items.add(PhotoItem(entry.id.toInt(), entry.carouselHugePhotoUrl))
                    }
                } else {
                    val rect = PhotoUtils.getSquareFaceCoordinates(coordinates, entry.id.toInt())
                    if (rect != null) {
                        items.add(PhotoItem(entry.id.toInt(), entry.carouselSquarePhotoUrl, rect.x, rect.y))
                    } else {
                        items.add(PhotoItem(entry.id.toInt(), entry.carouselSquarePhotoUrl))
                    }
                }
            } else if (entry.carouselHugePhotoUrl.length > 0) {
                items.add(PhotoItem(entry.id.toInt(), entry.carouselHugePhotoUrl))
            } else {
                items.add(PhotoItem(entry.id.toInt(), entry.carouselSquarePhotoUrl))
            }
        }
        return items
    }


    // Photos plus the optional add-photo / more-photos cards or the no-photo card
    override fun getItemCount(): Int {
        var count = promoItemsProvider.getCount()
        // Counts two extra cards when both are shown, or when the list is empty and the more-photos
        // card is shown. Otherwise one extra card is added unless the list has items and no card is shown.
        // For example, 3 items with both cards gives 5, 3 items with one card gives 4, 3 items
        // with none gives 3, and 0 items with none gives 1, the no-photo card.
        if ((addPhotoCardVisible && morePhotosCardVisible) || count == 0 && morePhotosCardVisible) {
            count += 2
        } else if (count != 0 && !addPhotoCardVisible && !morePhotosCardVisible) {
        } else {
            count += 1
        }
        return count
    }

    /**
     * Worked example: 3 photos with both cards shown gives itemCount 5, with position 4 the
     * more-photos card, position 3 the add-photo card and positions 0 to 2 photos. With 3 photos
     * and only the add-photo card, itemCount is 4 and position 3 is add-photo.
     */
    override fun getItemViewType(position: Int): Int {
        // With no items, position 0 shows the add-photo card if it is enabled, otherwise the
        // no-photo card. If the more-photos card is also on, itemCount is 2 and position 1 falls
        // through to the more-photos branch below.
        if (promoItemsProvider.isEmpty && position == 0) {
            if (addPhotoCardVisible) {
                return TYPE_ADD_PHOTO
            }

            return TYPE_NO_VALID_PHOTO
        }

        // Promo positions are checked first, so a promo slot reported by the provider takes
        // precedence over the trailing cards.
        return if (promoItemsProvider.isPromoPosition(position)) {
            TYPE_PROMO
        } else if (morePhotosCardVisible && position == itemCount - 1) {
            TYPE_MORE_PHOTOS
        } else if (addPhotoCardVisible && position == itemCount - (if (morePhotosCardVisible) 2 else 1)) {
            TYPE_ADD_PHOTO
        } else TYPE_PHOTO

    }

    /**
     * Promo slots return early. Every other holder is dispatched by its class rather than by view
     * type, so each branch binds only the holder kind that onCreateViewHolder made for this
     * position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (promoItemsProvider.isPromoPosition(position)) {
            if (viewHolder is PromoItemViewHolder) {
                viewHolder.bind(promoItemsProvider.getPromoForPosition(position))
            }

            return
        }

        if (viewHolder is PhotoItemViewHolder) {
            // The provider maps the adapter position to the photo stored at that slot.
            viewHolder.bind(position, promoItemsProvider.getItemForPosition(position))
        }
        if (viewHolder is MorePhotosItemViewHolder) {
            // The count is passed as text and becomes the format argument of the more-photos
            // button label.
            viewHolder.bind("" + morePhotosCount)
        }
        if (viewHolder is AddPhotoItemViewHolder) {
            viewHolder.bind()
        }
        if (viewHolder is NoPhotoItemViewHolder) {
            viewHolder.bind()
        }
    }

    /**
     * Photo holders get the loading listener and recommendedWidth, and the card holders get the
     * click listener. Any code outside the five listed types gets an EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PHOTO -> PhotoItemViewHolder(layoutInflater.inflate(R.layout.encounters_photo_item, parent, false),
                    photoLoadingListener, recommendedWidth)
            TYPE_PROMO ->
                PromoItemViewHolder(null)

            TYPE_MORE_PHOTOS -> MorePhotosItemViewHolder(layoutInflater.inflate(R.layout.photo_open_item, parent, false), cardClickedListener)
            TYPE_ADD_PHOTO -> AddPhotoItemViewHolder(layoutInflater.inflate(R.layout.photo_add_item, parent, false), cardClickedListener)
            TYPE_NO_VALID_PHOTO -> NoPhotoItemViewHolder(layoutInflater.inflate(R.layout.no_photo_item, parent, false))
            else -> EmptyViewHolder()
        }
    }

    fun setPhotos(photos: List<ICarouselPhoto>, coordinates: List<IFaceCoordinates>?,
                  moreCount: Int = 0,
                  showMorePhotosCard: Boolean = false,
                  showAddPhotoCard: Boolean = false) {
        // The flags are assigned before showPhotoItems because its notifyDataSetChanged makes
        // RecyclerView re-read getItemCount and getItemViewType, and both depend on these flags.
        morePhotosCount = moreCount
        morePhotosCardVisible = showMorePhotosCard
        addPhotoCardVisible = showAddPhotoCard
        showPhotoItems(buildPhotoItems(photos, coordinates))

    }

    /**
     * Replaces the whole content. Clearing first keeps repeated calls from piling up items, and
     * the full data-set notification rebinds every visible cell.
     */
    fun showPhotoItems(photoItems: List<PhotoItem>) {
        promoItemsProvider.clear()
        promoItemsProvider.add(photoItems)
        notifyDataSetChanged()
    }

    abstract class BasePhotoItemViewHolder(rootView: View?) : BaseGenericViewHolder<PhotoItem>(rootView)

    inner class EmptyViewHolder : BasePhotoItemViewHolder(null) {
        override fun bind(position: Int, item: PhotoItem?) {
            TODO("not implemented")
        }
    }

    inner class PhotoItemViewHolder(val rootView: View, val photoLoadingListener: PhotoLoadingListener?, val recommendedWidth: Int) : BasePhotoItemViewHolder(rootView) {

        /**
         * Shows the loading state before the request starts, and the listener then switches to the
         * loaded or stub state. Both callbacks return false, so Glide still delivers the result or
         * error to the ImageView itself. DATA disk caching stores the fetched source bytes, and
         * the crop transform positions the image using x and y, each 0 when null.
         */
        fun loadPhoto(url: String?, x: Int?, y: Int?) {
            photoLoadingListener?.onPhotoStartLoading()
            showLoadingState()
            Glide.with(rootView.context).load(url).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    showStubState()
                    photoLoadingListener?.onPhotoUploadFinished()
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    showLoadedState()
                    photoLoadingListener?.onPhotoUploadFinished()
                    return false
                }
            }).diskCacheStrategy(DiskCacheStrategy.DATA).transform(ImageTransform.PositionedCropTransformation(x ?: 0, y
                    ?: 0)).into(rootView.findViewById<View>(R.id.card_image) as ImageView)
        }

        /**
         * Loaded state: the progress animation and stub are hidden, and the top and bottom
         * overlays are shown over the image.
         */
        fun showLoadedState() {
            (rootView.findViewById<View>(R.id.progress_anim) as MambaProgressBarWhite).visibility = View.GONE
            (rootView.findViewById<View>(R.id.stub_container) as FrameLayout).visibility = View.GONE
            rootView.findViewById<View>(R.id.bottom_overlay).visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.top_overlay).visibility = View.VISIBLE
        }

        /**
         * Loading state: the stub container is visible with only the progress animation in it,
         * while the stub image and both overlays are hidden.
         */
        fun showLoadingState() {
            (rootView.findViewById<View>(R.id.stub_container) as FrameLayout).visibility = View.VISIBLE
            (rootView.findViewById<View>(R.id.stub_image) as ImageView).visibility = View.GONE
            (rootView.findViewById<View>(R.id.progress_anim) as MambaProgressBarWhite).visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.bottom_overlay).visibility = View.GONE
            rootView.findViewById<View>(R.id.top_overlay).visibility = View.GONE
        }

        /**
         * Failed state: the stub image replaces the progress animation, and the overlays stay
         * hidden.
         */
        fun showStubState() {
            (rootView.findViewById<View>(R.id.stub_container) as FrameLayout).visibility = View.VISIBLE
            (rootView.findViewById<View>(R.id.stub_image) as ImageView).visibility = View.VISIBLE
            (rootView.findViewById<View>(R.id.progress_anim) as MambaProgressBarWhite).visibility = View.GONE
            rootView.findViewById<View>(R.id.bottom_overlay).visibility = View.GONE
            rootView.findViewById<View>(R.id.top_overlay).visibility = View.GONE
        }

        /**
         * maxWidth is set on every bind because holders are reused across positions. A null photo
         * skips loading and leaves the view in whatever state it already had.
         */
        override fun bind(position: Int, photo: PhotoItem?) {
            val imageView = rootView.findViewById<View>(R.id.card_image) as ImageView
            imageView.maxWidth = recommendedWidth
            if (photo != null) {
                loadPhoto(photo.url, photo.x, photo.y)
            }
        }
    }

    inner class PromoItemViewHolder(rootView: View?) : BasePhotoItemViewHolder(rootView) {
        override fun bind(position: Int, item: PhotoItem?) {
            TODO("not implemented")
        }

        fun bind(promo: IAd) {
            TODO("not implemented")
        }
    }

    inner class MorePhotosItemViewHolder(val rootView: View, val cardClickedListener: CardClickedListener?) : RecyclerView.ViewHolder(rootView) {
        /**
         * The label and click listener are set again on each bind, so a reused holder keeps
         * exactly one listener and shows the current count.
         */
        fun bind(item: String?) {
            (rootView.findViewById<View>(R.id.open_photo_button) as Button).setText(rootView.rootView.context.getString(R.string.account_photo_more, item))
            (rootView.findViewById<View>(R.id.open_photo_button) as Button).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    cardClickedListener?.onMorePhotosClick()
                }
            })
        }
    }

    inner class AddPhotoItemViewHolder(val rootView: View, val cardClickedListener: CardClickedListener?) : RecyclerView.ViewHolder(rootView) {
        /**
         * The label depends on the provider's count: with zero items the button asks for a main
         * photo, otherwise for another photo.
         */
        fun bind() {
            val addPhotoButton = rootView.findViewById<View>(R.id.add_photo_button) as Button
            addPhotoButton.text = if (promoItemsProvider.getCount() == 0)
                addPhotoButton.rootView.context.getString(R.string.action_add_main_photo)
            else
                addPhotoButton.rootView.context.getString(R.string.action_add_photo)

            addPhotoButton.setOnClickListener {
                cardClickedListener?.onAddPhotoClick()
            }
        }
    }

    inner class NoPhotoItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        fun bind() {
            // nothing
        }
    }

    /**
     * x and y are the face offset used for the positioned crop; null means no coordinates were
     * given or no face was found for this id.
     */
    inner class PhotoItem(var id: Int, var url: String?, var x: Int? = null, var y: Int? = null)

}
