/*
 * Shows selectable photos grouped by album. setupItems flattens the albums into one list of
 * ListItem rows at construction, adding a header row before each non-empty album when there are
 * several albums. A row is a header when it has a name. Photo rows keep their own selected flag,
 * toggled by clicks in PhotoViewHolder, which then calls onSelect. The select, count and
 * getSelectedPhotos methods read and write the same flags.
 */
package ru.lorrevio.client.v2.view.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.mail.love.R
import ru.lorrevio.client.databinding.SocialPhotoAlbumHeaderBinding
import ru.lorrevio.client.databinding.SocialPhotoItemBinding
import ru.lorrevio.client.model.api.IAlbum
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.model.api.IPhoto

import unnamed.ImageTransforms

class SocialPhotosAdapter(private var itemList: List<IAlbum>, val onSelect: () -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Built once in init; every position-based method indexes into this list.
     */
    private var items = arrayListOf<ListItem>()

    init {
        setupItems()
    }

    private fun isPositionForHeader(position: Int):Boolean = items[position].name != null

    private fun setupItems(){
        itemList.forEach { item ->
            if (item.photos.isNotEmpty()) {
                // Headers appear only when itemList holds more than one album, empty ones
                // included: albums A (3 photos), B (0), C (2) give header A, 3 photos, header C, 2
                // photos, 7 rows in all, with B skipped.
                if (itemList.size != 1)
                    items.add(ListItem().apply {
                        name = item.name
                        photosCount = item.photosCount
                    })
                item.photos.forEach{ photo ->
                    items.add(ListItem().apply {
                        this.photo = photo
                        // A photo starts selected when isDefault() reports true.
                        selected = photo.isDefault()
                        albumId = item.id
                    })
                }
            }
        }
    }
    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
            if (isPositionForHeader(position))
                HEADER_TYPE
            else
                ITEM_TYPE

    /**
     * Counts photo rows only, since header rows carry a name.
     */
    fun getItemsCount():Int = items.filter { it.name == null }.size

    fun getSelectedCount():Int = items.filter { it.selected && it.name == null }.size

    fun getSelectedPhotos():ArrayList<IPhoto?> {
        val selectedList = arrayListOf<IPhoto?>()
        items.forEach {
            if (it.selected && it.name == null) {
                // Writes the row's album id into the photo object itself, so each returned photo
                // carries the album it was listed under.
                it.photo?.albumId = it.albumId
                selectedList.add(it.photo)
            }
        }
        return selectedList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhotoViewHolder)
            holder.bind(items[position])
        else if (holder is HeaderViewHolder)
            holder.bind(items[position].name, items[position].photosCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than ITEM_TYPE builds a header holder.
        return if (viewType == ITEM_TYPE) {
            PhotoViewHolder(parent.context, SocialPhotoItemBinding.inflate(inflater, parent, false))
        } else {
            HeaderViewHolder(SocialPhotoAlbumHeaderBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Sets the flag on headers too, but counts and getSelectedPhotos filter on name and so still
     * exclude them; only stored flags change here.
     */
    fun selectAllPhotos() {
        items.forEach {
            it.selected = true
        }
    }

    fun selectPhotos(selectedPhotos: ArrayList<IPhoto>){
        items.forEach {
            val selected = selectedPhotos
                    .filter {listItem ->
                val attachedPhoto = (listItem as IAttachedPhoto?)
                attachedPhoto == it.photo && attachedPhoto?.getAlbumId() == it.albumId}

            it.selected = selected.isNotEmpty()
        }
    }

    fun unselectAllPhotos() {
        items.forEach {
            it.selected = false
        }
    }

    companion object {
        const val ITEM_TYPE = 1
        const val HEADER_TYPE = 2
    }

    inner class PhotoViewHolder(val context: Context, private val binding: SocialPhotoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val roundedCornerRadius = context.resources.getDimensionPixelSize(R.dimen.universal_rounded_btn_strong_radius)
        /**
         * Both callbacks only hide the progress bar; returning false lets Glide still apply the
         * image or error result to the target.
         */
        private fun createPhotoLoadListener(): RequestListener<Drawable> {
            return object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    binding.progressBar.visibility = View.GONE

                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    binding.progressBar.visibility = View.GONE

                    return false
                }
            }
        }
        fun bind(photoItem: ListItem){
            // The photo is cast to IAttachedPhoto? and its square URL loaded;
            // DiskCacheStrategy.DATA caches the source data, so the rounded-corner transform is
            // reapplied on each load.
            Glide.with(context)
                    .load(((photoItem.photo) as IAttachedPhoto?)?.getSquarePhotoUrl())
                    .transform(ImageTransforms.createRoundedCorners(roundedCornerRadius))
                    .listener(createPhotoLoadListener())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.photo)


            if (photoItem.selected)
                binding.choosenIndicator.setImageResource(R.drawable.ic_checkbox_on)
            else
                binding.choosenIndicator.setImageResource(R.drawable.ic_checkbox_off)

            // Toggles the ListItem held in items, so the state survives rebinding and is what the
            // count and selection methods read; onSelect runs after the toggle so the caller sees
            // the new state.
            itemView.setOnClickListener {
                photoItem.selected = !photoItem.selected
                if (photoItem.selected)
                    binding.choosenIndicator.setImageResource(R.drawable.ic_checkbox_on)
                else
                    binding.choosenIndicator.setImageResource(R.drawable.ic_checkbox_off)
                onSelect()
            }
        }
    }

    class HeaderViewHolder(private val binding: SocialPhotoAlbumHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(name: String?, size: Int){
            // The title is the album name followed by the formatted count string.
            binding.title.text = "$name ${itemView.context.resources.getString(R.string.photo_upload_albums_size, size)}"
        }
    }

    /**
     * Header rows set name and photosCount; photo rows set photo, selected and albumId, whose -1
     * default stays on headers.
     */
    inner class ListItem {
        var name:String? = null
        var photo:IPhoto? = null
        var photosCount:Int=0
        var selected:Boolean=false
        var albumId:Long=-1
    }
}
